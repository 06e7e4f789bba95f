/*
 * Drives the acceptability criteria through the simulation tree: the detection model's node, its
 * first child the manager node, and the criterion nodes below it. The first test creates criteria
 * with NewObjectAction, copies and pastes one, destroys and renames nodes, then checks names,
 * object order, selection and each node's actions. The second checks that "Copy Criterion" is
 * offered only when the transfer carries a criterion node.
 */
package star.metrics.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.EventQueue;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.openide.actions.CopyAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.PasteAction;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.PasteType;

import host.MetricsExample;
import star.base.neo.ui.ClientServerObjectNode;
import star.coremodule.actions.NewObjectAction;
import star.coremodule.actions.RenameObjectAction;
import star.coremodule.actions.SimulationCustomizeAction;
import star.metrics.BadCellCriterion;
import star.metrics.BadCellCriterionManager;

/**
 * The acceptability criteria in the simulation tree, through the nodes and their actions.
 */
class BadCellCriteriaTreeTest {

  private final MetricsExample host = new MetricsExample();
  /**
   * Fields are set in order for each test instance; managerNode depends on modelNode already
   * existing.
   */
  private final BadCellCriterionManager manager = host.badCellDetection.getBadCellCriterionManager();
  private final Node modelNode = ClientServerObjectNode.createNode(host.badCellDetection);
  private final BadCellCriterionManagerNode managerNode =
      (BadCellCriterionManagerNode) modelNode.getChildren().getNodes()[0];

  private List<String> criteriaNames() {
    return Arrays.stream(managerNode.getChildren().getNodes()).map(Node::getDisplayName)
        .collect(Collectors.toList());
  }

  private static String[] pasteNames(Node node, Transferable transfer) {
    return Arrays.stream(node.getPasteTypes(transfer)).map(PasteType::getName).toArray(String[]::new);
  }

  @Test
  void criteriaAreCreatedCopiedDeletedAndRenamedInTheTree() throws Exception {
    // The manager node offers one new type, named "Criterion".
    assertEquals("Criterion", managerNode.getNewTypes()[0].getName());
    for (int i = 0; i < 2; i++) {
      SystemAction.get(NewObjectAction.class).createContextAwareInstance(managerNode.getLookup())
          .actionPerformed(null);
    }
    // Flushes the event queue once after both actions, so both nodes and the selection are in
    // place before the checks.
    EventQueue.invokeAndWait(() -> { });
    assertEquals(List.of("Criterion 1", "Criterion 2"), criteriaNames());
    // getChildrenNodes().getNode maps a criterion to its node; the selection is the last criterion
    // created.
    assertSame(managerNode.getChildrenNodes().getNode(manager.getObjects().get(1)),
        managerNode.getSimulationView().getSelectedNode());

    BadCellCriterion source = manager.getObjects().get(0);
    source.setAcceptableMinimum(2);
    source.setAcceptableMaximum(8);
    source.setScalar(host.cellAspectRatio);
    Transferable copy = managerNode.getChildrenNodes().getNode(source).clipboardCopy();
    PasteType[] pastes = managerNode.getPasteTypes(copy);
    // The copy paste type is the last offered, so it is taken by position here and by name in the
    // example.
    assertEquals("Copy Criterion", pastes[pastes.length - 1].getName());
    pastes[pastes.length - 1].paste();
    BadCellCriterion pasted = manager.getObjects().get(2);
    // The copy is named after its source and keeps its bounds, 2.0 and 8.0, and the same scalar
    // instance.
    assertEquals(List.of("Copy of Criterion 1", 2.0, 8.0), List.of(pasted.getPresentationName(),
        pasted.getAcceptableMinimum(), pasted.getAcceptableMaximum()));
    assertSame(host.cellAspectRatio, pasted.getScalar());

    // Destroying node 1, "Criterion 2", removes that criterion from the manager's objects as well.
    managerNode.getChildren().getNodes()[1].destroy();
    managerNode.getChildren().getNodes()[0].setName("Stretched cells");
    assertEquals(List.of("Stretched cells", "Copy of Criterion 1"), criteriaNames());
    assertEquals(List.of(source, pasted), manager.getObjects());
    assertEquals("Stretched cells", source.getPresentationName());

    // A criterion node's actions in order, with a null separator after customize.
    assertEquals(Arrays.asList(SystemAction.get(SimulationCustomizeAction.class), null,
        SystemAction.get(CopyAction.class), SystemAction.get(PasteAction.class),
        SystemAction.get(DeleteAction.class), SystemAction.get(RenameObjectAction.class)),
        Arrays.asList(managerNode.getChildren().getNodes()[0].getActions(true)));
    assertEquals(List.of(SystemAction.get(NewObjectAction.class), SystemAction.get(PasteAction.class)),
        Arrays.asList(managerNode.getActions(true)));
  }

  @Test
  void copyCriterionIsOfferedOnlyForATransferCarryingACriterion() throws Exception {
    // A criterion created on the model directly, not through the tree, still appears as a node.
    host.badCellDetection.createBadCellCriterion();
    Node criterionNode = managerNode.getChildren().getNodes()[0];
    assertEquals(List.of("Copy Criterion"),
        Arrays.asList(pasteNames(managerNode, criterionNode.clipboardCopy())));
    // Neither the manager node itself nor plain text is a criterion transfer, so no paste type is
    // offered.
    assertEquals(0, pasteNames(managerNode, managerNode.clipboardCopy()).length);
    assertEquals(0, pasteNames(managerNode, new StringSelection("Criterion 1")).length);
  }
}
