// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo.ui;

import java.beans.IntrospectionException;

import star.base.neo.ClientServerObjectManager;

/**
 * The node of a manager, with one child node per object it holds.
 */
public class ClientServerObjectManagerNode extends ClientServerObjectNode {

  public ClientServerObjectManagerNode(ClientServerObjectManager<?> manager)
      throws IntrospectionException {
    super(manager, new ClientServerObjectChildren(manager, manager::getObjects));
  }

  public ClientServerObjectChildren getChildrenNodes() {
    return (ClientServerObjectChildren) getChildren();
  }
}
