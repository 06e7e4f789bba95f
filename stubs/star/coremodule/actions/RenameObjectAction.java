// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.coremodule.actions;

import org.openide.actions.RenameAction;

/**
 * Renames the selected object's node, as the NetBeans rename action does.
 */
public class RenameObjectAction extends RenameAction {
}
