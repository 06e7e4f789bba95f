// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.coremodule.actions;

import javax.swing.Action;

import org.openide.actions.NewAction;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.NodeAction;
import org.openide.util.actions.SystemAction;
import org.openide.util.lookup.Lookups;

/**
 * Creates an object of a new type of the selected node, handing on to the NetBeans new action.
 */
public class NewObjectAction extends NodeAction {

  @Override
  public Action createContextAwareInstance(Lookup context) {
    return SystemAction.get(NewAction.class).createContextAwareInstance(context);
  }

  @Override
  protected void performAction(Node[] nodes) {
    createContextAwareInstance(Lookups.fixed((Object[]) nodes)).actionPerformed(null);
  }

  @Override
  protected boolean enable(Node[] nodes) {
    return nodes.length == 1 && nodes[0].getNewTypes().length > 0;
  }

  @Override
  protected boolean asynchronous() {
    return false;
  }

  @Override
  public String getName() {
    return SystemAction.get(NewAction.class).getName();
  }

  @Override
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }
}
