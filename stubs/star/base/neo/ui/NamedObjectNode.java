// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo.ui;

import java.beans.IntrospectionException;

import org.openide.nodes.Children;

import star.base.neo.NamedObject;

/**
 * The node of a named object; renaming the node renames the object.
 */
public class NamedObjectNode extends ClientServerObjectNode {

  public NamedObjectNode(NamedObject object) throws IntrospectionException {
    super(object, Children.LEAF);
  }

  @Override
  public boolean canRename() {
    return true;
  }

  @Override
  public void setName(String name) {
    super.setName(name);
    getBean().setPresentationName(name);
  }
}
