// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo.ui;

import java.util.Collection;
import java.util.function.Supplier;

import org.openide.nodes.Children;
import org.openide.nodes.Node;

import star.base.neo.ClientServerObject;

/**
 * The child nodes of an object's node, one per child object, following the object's changes.
 */
public class ClientServerObjectChildren extends Children.Keys<Object> {

  private final Supplier<Collection<?>> children;

  public ClientServerObjectChildren(ClientServerObject bean, Supplier<Collection<?>> children) {
    this.children = children;
    bean.addPropertyChangeListener(e -> {
      if ("Children".equals(e.getPropertyName())) {
        update();
      }
    });
  }

  @Override
  protected void addNotify() {
    update();
  }

  private void update() {
    setKeys(children.get());
  }

  @Override
  protected Node[] createNodes(Object child) {
    return new Node[] { ClientServerObjectNode.createNode((ClientServerObject) child) };
  }

  /**
   * The node of this child object, or null.
   */
  public Node getNode(Object bean) {
    for (Node node : getNodes()) {
      if (((ClientServerObjectNode) node).getBean() == bean) {
        return node;
      }
    }
    return null;
  }
}
