// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo.ui;

import org.openide.nodes.Node;

/**
 * The simulation tree's view; with no window, it keeps the node selected.
 */
public class SimulationView {

  private volatile Node selectedNode;

  public void selectAndExpandNode(Node node) {
    selectedNode = node;
  }

  public Node getSelectedNode() {
    return selectedNode;
  }
}
