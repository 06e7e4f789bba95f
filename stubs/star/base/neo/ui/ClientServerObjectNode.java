// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo.ui;

import java.beans.IntrospectionException;

import javax.swing.Action;

import org.openide.nodes.BeanNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

import star.base.neo.ClientServerObject;

/**
 * The simulation tree's node of one object, shown under its presentation name.
 */
public class ClientServerObjectNode extends BeanNode<ClientServerObject> {

  private static final SimulationView SIMULATION_VIEW = new SimulationView();

  public ClientServerObjectNode(ClientServerObject bean, Children children)
      throws IntrospectionException {
    super(bean, children);
    setDisplayName(bean.getPresentationName());
    bean.addPropertyChangeListener(e -> {
      if ("PresentationName".equals(e.getPropertyName())) {
        setDisplayName(bean.getPresentationName());
      }
    });
  }

  /**
   * The node of a bean p.X is a p.ui.XNode where that class exists, else a plain leaf node.
   */
  public static Node createNode(ClientServerObject bean) {
    Class<?> type = bean.getClass();
    try {
      try {
        return (Node) Class.forName(type.getPackageName() + ".ui." + type.getSimpleName() + "Node")
            .getConstructor(type).newInstance(bean);
      }
      catch (ClassNotFoundException e) {
        return new ClientServerObjectNode(bean, Children.LEAF);
      }
    }
    catch (ReflectiveOperationException | IntrospectionException e) {
      throw new IllegalStateException("No node for " + bean.getPresentationName(), e);
    }
  }

  @Override
  public ClientServerObject getBean() {
    return super.getBean();
  }

  /**
   * The actions of the node's createActions(), which BeanNode would pass over.
   */
  @Override
  public Action[] getActions(boolean context) {
    return getActions();
  }

  public SimulationView getSimulationView() {
    return SIMULATION_VIEW;
  }
}
