// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common.ui;

import java.beans.IntrospectionException;

import star.base.neo.ClientServerObject;
import star.base.neo.ui.ClientServerObjectChildren;
import star.base.neo.ui.ClientServerObjectNode;
import star.common.Model;

/**
 * The node of a model, with a child node for each of the model's children.
 */
public class ModelNode extends ClientServerObjectNode {

  public ModelNode(Object object, Model model) throws IntrospectionException {
    super((ClientServerObject) object, new ClientServerObjectChildren(model, model::getChildren));
  }
}
