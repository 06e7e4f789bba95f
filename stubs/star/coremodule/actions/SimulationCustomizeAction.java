// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.coremodule.actions;

import org.openide.actions.PropertiesAction;

/**
 * Shows the selected object's properties for editing, as the NetBeans properties action does.
 */
public class SimulationCustomizeAction extends PropertiesAction {
}
