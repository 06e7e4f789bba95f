/*
 * Builds a simulation tree in a fresh object registry, drives the metrics plug-in's beans through
 * it as a user would, and prints each answer to standard output. The constructor creates one
 * continuum per dimensionality model. It hangs the gradients and bad cell detection models, with
 * their option children, on the first continuum and registers the cell-quality field functions
 * under the simulation. The public final fields hand those objects to main and to the tests that
 * construct this class. main changes settings with property listeners attached, then works the bad
 * cell criteria through their tree nodes and actions, and ends by printing the registry's journal.
 */
package host;

import java.awt.EventQueue;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.Action;

import org.openide.awt.Actions;
import org.openide.nodes.Node;
import org.openide.util.ContextAwareAction;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.PasteType;

import star.base.neo.ClientServerObject;
import star.base.neo.Localizable;
import star.base.neo.ObjectRegistry;
import star.base.neo.SerializableEnum;
import star.base.neo.ui.ClientServerObjectNode;
import star.common.Continuum;
import star.common.EnumeratedOption;
import star.common.EnumeratedOptionInput;
import star.common.PrimitiveFieldFunction;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Simulation;
import star.coremodule.actions.NewObjectAction;
import star.metrics.AdjointMetricsSolver;
import star.metrics.AxisymmetricModel;
import star.metrics.BadCellCriterion;
import star.metrics.BadCellCriterionManager;
import star.metrics.BadCellDetectionModel;
import star.metrics.BadCellGradientOption;
import star.metrics.BoundarySliverCellIndicatorFunction;
import star.metrics.CQRLeastSquaresQualityFunction;
import star.metrics.CellAspectRatioFunction;
import star.metrics.CellQualityRemediationModel;
import star.metrics.CellWarpageQualityFunction;
import star.metrics.GradientMethodOption;
import star.metrics.GradientsModel;
import star.metrics.LeastSquaresQualityFunction;
import star.metrics.LeastSquaresQualityOption;
import star.metrics.LimiterMethodOption;
import star.metrics.MetricsModel;
import star.metrics.NetworkMetricsModel;
import star.metrics.SecondaryGradientOption;
import star.metrics.ShellFaceChevronQualityFunction;
import star.metrics.ShellThicknessProfile;
import star.metrics.ShellThreeDimensionalModel;
import star.metrics.SurfaceThreeDimensionalModel;
import star.metrics.ThreeDimensionalModel;
import star.metrics.TwoDimensionalModel;
import star.metrics.ZeroShellAreaIndicatorFunction;
import star.metrics.ZeroShellSpecificEdgeLengthIndicatorFunction;
import star.metrics.ui.BadCellCriterionManagerNode;

/**
 * The host's part, played as the simulation program would play it: builds a simulation with the
 * plug-in's beans, uses them as a user would, and prints what the plug-in's code answers.
 */
public final class MetricsExample {

  /**
   * Root of the tree, made by a registry with no parent; everything else comes from the
   * simulation's own registry, whose journal main prints last.
   */
  public final Simulation simulation;
  /** The continuum of the first dimensionality model, holding the other models too. */
  public final Continuum continuum;
  /**
   * Filled in the constructor's fixed order; main and the tests cast index 4 to
   * ShellThreeDimensionalModel and expect is3D to read true, false, false, false, true, true, so
   * reordering the type list breaks them.
   */
  public final List<MetricsModel> dimensionalityModels = new ArrayList<>();
  public final GradientsModel gradients;
  public final BadCellDetectionModel badCellDetection;
  /**
   * Each function here is registered under the simulation with its class's simple name, so the
   * journal reaches it as simulation.getClientServerObject with that name.
   */
  public final BoundarySliverCellIndicatorFunction boundarySliver;
  public final LeastSquaresQualityFunction leastSquaresQuality;
  public final CQRLeastSquaresQualityFunction cqrLeastSquaresQuality;
  public final ShellFaceChevronQualityFunction shellChevron;
  public final ZeroShellAreaIndicatorFunction zeroShellArea;
  public final ZeroShellSpecificEdgeLengthIndicatorFunction zeroShellEdgeLength;
  public final CellAspectRatioFunction cellAspectRatio;
  /** The entries with no settings of their own, created as the host creates them. */
  public final List<ClientServerObject> plainEntries = new ArrayList<>();

  //============================================================================
  // CONSTRUCTORS
  //============================================================================
  /**
   * Builds the simulation: a continuum per dimensionality model, the gradients and bad cell
   * detection models with their options, and the cell-quality field functions.
   */
  public MetricsExample() {
    // A null parent makes the simulation the tree's root.
    simulation = new ObjectRegistry().create(null, "Simulation", Simulation.class);
    ObjectRegistry registry = simulation.getObjectRegistry();
    // Each model gets its own continuum, so each model's getContinuum() answers a different
    // object.
    for (Class<? extends MetricsModel> type : List.of(ThreeDimensionalModel.class,
        TwoDimensionalModel.class, AxisymmetricModel.class, NetworkMetricsModel.class,
        ShellThreeDimensionalModel.class, SurfaceThreeDimensionalModel.class)) {
      // The size is read before the add, so the first continuum is "Physics 1" and the last
      // "Physics 6"; the journal symbols checked in the tests start from "Physics 1".
      Continuum physics = registry.create(simulation, "Physics " + (dimensionalityModels.size() + 1),
          Continuum.class);
      dimensionalityModels.add(registry.create(physics, type.getSimpleName(), type));
    }
    // The first model is the three-dimensional one, so the shared continuum is "Physics 1".
    continuum = dimensionalityModels.get(0).getContinuum();

    gradients = registry.create(continuum, "GradientsModel", GradientsModel.class);
    // Only three limiter choices exist at first; the tests show that selecting MODIF_VENKAT is
    // rejected with IllegalArgumentException until addOtherLimitersOption adds the other three.
    registry.create(gradients, "LimiterMethodOption", LimiterMethodOption.class).setChoices(List.of(
        LimiterMethodOption.Type.OFF, LimiterMethodOption.Type.MINMOD, LimiterMethodOption.Type.VENKAT));
    // These option tags are read back by getClientServerObject in main and in the tests, so the
    // strings must match theirs.
    registry.create(gradients, "GradientMethodOption", GradientMethodOption.class);
    registry.create(gradients, "SecondaryGradientOption", SecondaryGradientOption.class);
    registry.create(gradients, "LeastSquaresQualityOption", LeastSquaresQualityOption.class);

    badCellDetection = registry.create(continuum, "BadCellDetectionModel", BadCellDetectionModel.class);
    // The manager is the detection model's only listed child; the tree code takes it as the model
    // node's first child.
    registry.create(badCellDetection, "BadCellCriterionManager", BadCellCriterionManager.class);
    registry.create(badCellDetection, "BadCellGradientOption", BadCellGradientOption.class);

    // The tag "CellQualityTolerance" becomes the quantity child that getCellQualityTolerance()
    // returns; the tests show its journal symbol passing through that accessor rather than a
    // lookup by name.
    boundarySliver = function(BoundarySliverCellIndicatorFunction.class, "CellQualityTolerance");
    leastSquaresQuality = function(LeastSquaresQualityFunction.class);
    cqrLeastSquaresQuality = function(CQRLeastSquaresQualityFunction.class);
    shellChevron = function(ShellFaceChevronQualityFunction.class, "ChevronThresholdAngle");
    zeroShellArea = function(ZeroShellAreaIndicatorFunction.class, "ZeroShellAreaTolerance");
    zeroShellEdgeLength = function(ZeroShellSpecificEdgeLengthIndicatorFunction.class,
        "ZeroShellSpecificEdgeLengthTolerance");

    // Kept in a field as well, because criteria use it as their scalar.
    cellAspectRatio = function(CellAspectRatioFunction.class);
    plainEntries.add(cellAspectRatio);
    plainEntries.add(function(CellWarpageQualityFunction.class));
    plainEntries.add(registry.create(continuum, "CellQualityRemediationModel",
        CellQualityRemediationModel.class));
    // Index 4 is the shell model, so the profile hangs under that model's continuum, not the
    // shared one.
    plainEntries.add(registry.create(dimensionalityModels.get(4).getContinuum(),
        "ShellThicknessProfile", ShellThicknessProfile.class));
    plainEntries.add(registry.create(simulation, "AdjointMetricsSolver", AdjointMetricsSolver.class));
  }

  /**
   * Creates a field function with its tolerance quantities under their tags.
   */
  private <T extends PrimitiveFieldFunction> T function(Class<T> type, String... tolerances) {
    ObjectRegistry registry = simulation.getObjectRegistry();
    // Named by the class's simple name, so two calls with the same type would collide on one name.
    T function = registry.create(simulation, type.getSimpleName(), type);
    // With no tags the loop does nothing and the function has no quantity children.
    for (String tag : tolerances) {
      registry.create(function, tag, ScalarPhysicalQuantity.class);
    }
    return function;
  }

  //============================================================================
  // THE USER'S STEPS
  //============================================================================
  public static void main(String[] args) throws Exception {
    MetricsExample host = new MetricsExample();

    System.out.println("== Dimensionality models");
    for (MetricsModel model : host.dimensionalityModels) {
      System.out.println(model.getPresentationName() + ": is3D " + model.is3D());
    }
    // Index 4 is ShellThreeDimensionalModel by the constructor's order; the tests show its only
    // shell continuum is its own continuum.
    ShellThreeDimensionalModel shell = (ShellThreeDimensionalModel) host.dimensionalityModels.get(4);
    System.out.println("Shell continua: " + names(shell.getShellContinua()));

    System.out.println("== Bad cell detection");
    BadCellDetectionModel detection = host.badCellDetection;
    // Per the tests, of the four setters below only setBadCellDetection fires an event
    // ("BadCellDetection"), so one line is printed.
    listen(detection);
    detection.setBadCellNeighborInclusion(true);
    detection.setBadCellZeroRecon(true);
    detection.setBadCellPercentageThreshold(2.5);
    // The tests show this selection also becomes the selected input of getBadCellGradientOption().
    detection.setBadCellDetection(new EnumeratedOptionInput<>(BadCellGradientOption.Type.SMOOTH));
    System.out.println("Neighbor inclusion " + detection.getBadCellNeighborInclusion()
        + ", zero reconstruction gradients " + detection.getBadCellZeroRecon()
        + ", threshold " + detection.getBadCellPercentageThreshold()
        + ", gradient modification " + detection.getBadCellDetection());

    System.out.println("== Acceptability criteria");
    // Rows pair with scalars by index: the first criterion accepts [0, 20] of cell aspect ratio,
    // the second [0.1, 1] of least squares quality; the loop runs over bounds, so both arrays must
    // be the same length.
    double[][] bounds = { { 0, 20 }, { 0.1, 1 } };
    PrimitiveFieldFunction[] scalars = { host.cellAspectRatio, host.leastSquaresQuality };
    for (int i = 0; i < bounds.length; i++) {
      // Each call adds a criterion named "Criterion 1", "Criterion 2" and so on, and journals one
      // creation line.
      BadCellCriterion criterion = detection.createBadCellCriterion();
      criterion.setAcceptableMinimum(bounds[i][0]);
      criterion.setAcceptableMaximum(bounds[i][1]);
      criterion.setScalar(scalars[i]);
      System.out.println(criterion.getPresentationName() + ": [" + criterion.getAcceptableMinimum()
          + ", " + criterion.getAcceptableMaximum() + "] of " + criterion.getScalar().getPresentationName()
          + ", in " + criterion.getBadCellCriterionManager().getPresentationName()
          + " of " + criterion.getBadCellCriterionManager().getBadCellDetectionModel().getPresentationName());
    }
    // Lists only the manager, even though the gradient option is also a child in the registry.
    System.out.println("Model's children: " + names(detection.getChildren()));

    System.out.println("== Gradients");
    GradientsModel gradients = host.gradients;
    listen(gradients);
    System.out.println("Limiter methods: " + choices(gradients.getLimiterMethodOption()));
    // VENKAT is among the first three choices; MODIF_VENKAT is accepted only because
    // addOtherLimitersOption runs first, so swapping those two steps throws.
    gradients.setLimiterModel(new EnumeratedOptionInput<>(LimiterMethodOption.Type.VENKAT));
    gradients.addOtherLimitersOption();
    System.out.println("After addOtherLimitersOption: " + choices(gradients.getLimiterMethodOption()));
    gradients.setLimiterModel(new EnumeratedOptionInput<>(LimiterMethodOption.Type.MODIF_VENKAT));
    System.out.println("Limiter method " + gradients.getLimiterModel());
    // The selector is held in [1, 2] and the factor equals selector minus 1, so 3 clamps to 2 and
    // the factor reads 1.
    gradients.setCustomAccuracyLevelSelector(3);
    System.out.println("Selector 3 gives selector " + gradients.getCustomAccuracyLevelSelector()
        + ", factor " + gradients.getFirstToSecondOrderFactor());
    // Setting the factor moves the selector too: 0.25 gives 1.25.
    gradients.setFirstToSecondOrderFactor(0.25);
    System.out.println("Factor 0.25 gives selector " + gradients.getCustomAccuracyLevelSelector()
        + ", factor " + gradients.getFirstToSecondOrderFactor());
    gradients.setVerbose(true);
    gradients.setCellSkewnessCriterion(true);
    gradients.setMaxSafeSkewAngle(75);
    gradients.setMinUnsafeSkewAngle(88);
    gradients.setUseTVBGradientLimiting(true);
    gradients.setAcceptableFieldVariationFactor(0.05);
    System.out.println("Verbose " + gradients.getVerbose() + ", skewness criterion "
        + gradients.getCellSkewnessCriterion() + " between " + gradients.getMaxSafeSkewAngle()
        + " and " + gradients.getMinUnsafeSkewAngle() + " deg, TVB limiting "
        + gradients.getUseTVBGradientLimiting() + " with field variation "
        + gradients.getAcceptableFieldVariationFactor());

    System.out.println("== Option choices");
    for (String tag : List.of("GradientMethodOption", "SecondaryGradientOption",
        "LeastSquaresQualityOption", "LimiterMethodOption")) {
      // The cast is needed because getClientServerObject returns the base type.
      System.out.println(tag + ": " + choices((EnumeratedOption<?>) gradients.getClientServerObject(tag)));
    }
    System.out.println("BadCellGradientOption: " + choices(detection.getBadCellGradientOption()));

    System.out.println("== Cell-quality field functions");
    // Per the tests, only the tolerance input setters fire; setFaceAspectRatioTolerance fires
    // nothing.
    for (ClientServerObject function : List.of(host.boundarySliver, host.leastSquaresQuality,
        host.cqrLeastSquaresQuality, host.shellChevron, host.zeroShellArea, host.zeroShellEdgeLength)) {
      listen(function);
    }
    host.boundarySliver.setCellQualityToleranceInput(new ScalarPhysicalQuantityInput(0.001));
    host.leastSquaresQuality.setIncludeBoundaryFaces(true);
    host.cqrLeastSquaresQuality.setIncludeBoundaryFaces(true);
    host.shellChevron.setChevronThresholdAngleInput(new ScalarPhysicalQuantityInput(30));
    host.shellChevron.setFaceAspectRatioTolerance(5);
    host.zeroShellArea.setZeroShellAreaToleranceInput(new ScalarPhysicalQuantityInput(1e-10));
    host.zeroShellEdgeLength.setZeroShellSpecificEdgeLengthToleranceInput(
        new ScalarPhysicalQuantityInput(1e-8));
    // The input getter prints the value set, while asJournalSymbol prints the path through the
    // owner's accessor.
    System.out.println("Boundary sliver tolerance " + host.boundarySliver.getCellQualityToleranceInput()
        + " at " + host.boundarySliver.getCellQualityTolerance().asJournalSymbol());
    System.out.println("Include boundary faces " + host.leastSquaresQuality.getIncludeBoundaryFaces()
        + ", CQR " + host.cqrLeastSquaresQuality.getIncludeBoundaryFaces());
    System.out.println("Chevron threshold angle " + host.shellChevron.getChevronThresholdAngleInput()
        + ", face aspect ratio tolerance " + host.shellChevron.getFaceAspectRatioTolerance()
        + " at " + host.shellChevron.getChevronThresholdAngle().asJournalSymbol());
    System.out.println("Zero shell area tolerance " + host.zeroShellArea.getZeroShellAreaToleranceInput()
        + " at " + host.zeroShellArea.getZeroShellAreaTolerance().asJournalSymbol());
    System.out.println("Zero edge length tolerance "
        + host.zeroShellEdgeLength.getZeroShellSpecificEdgeLengthToleranceInput() + " at "
        + host.zeroShellEdgeLength.getZeroShellSpecificEdgeLengthTolerance().asJournalSymbol());

    System.out.println("== Plain entries");
    for (ClientServerObject entry : host.plainEntries) {
      // The tests show these superclasses as PrimitiveFieldFunction twice, Model, ScalarProfile
      // and AdjointSolverBase.
      System.out.println(entry.getPresentationName() + ": a "
          + entry.getClass().getSuperclass().getSimpleName());
    }

    System.out.println("== Criteria in the simulation tree");
    Node modelNode = ClientServerObjectNode.createNode(detection);
    // The manager node is taken as the model node's first child, matching the model's single
    // listed child.
    BadCellCriterionManagerNode managerNode =
        (BadCellCriterionManagerNode) modelNode.getChildren().getNodes()[0];
    printTree("Opened", modelNode);
    ContextAwareAction newAction = SystemAction.get(NewObjectAction.class);
    for (int i = 0; i < 2; i++) {
      // Running NewObjectAction in the manager node's lookup creates one criterion under the
      // manager.
      newAction.createContextAwareInstance(managerNode.getLookup()).actionPerformed(null);
      // An empty task run with invokeAndWait returns only after the events queued before it have
      // run, so the new node exists and is selected before printing; the tests show the last
      // created criterion is the one selected.
      EventQueue.invokeAndWait(() -> { });
      printTree("New > " + managerNode.getNewTypes()[0].getName() + " selects "
          + managerNode.getSimulationView().getSelectedNode().getDisplayName(), modelNode);
    }
    // The first node is "Criterion 1", bounded [0, 20] of cell aspect ratio.
    Node copied = managerNode.getChildren().getNodes()[0];
    Transferable clipboard = copied.clipboardCopy();
    // Paste types are matched by name; the tree test shows "Copy Criterion" is the one offered for
    // a criterion transfer.
    for (PasteType paste : managerNode.getPasteTypes(clipboard)) {
      if (paste.getName().equals("Copy Criterion")) {
        paste.paste();
      }
    }
    printTree("Copy " + copied.getDisplayName() + ", paste on the manager", modelNode);
    // Two criteria from the earlier step and two from New come first, so the pasted copy is the
    // fifth, at index 4.
    BadCellCriterion pasted = detection.getBadCellCriterionManager().getObjects().get(4);
    System.out.println(pasted.getPresentationName() + ": [" + pasted.getAcceptableMinimum() + ", "
        + pasted.getAcceptableMaximum() + "] of " + pasted.getScalar().getPresentationName());
    // Deletes the second node, "Criterion 2".
    Node deleted = managerNode.getChildren().getNodes()[1];
    deleted.destroy();
    printTree("Delete " + deleted.getDisplayName(), modelNode);
    // The tree test shows setName also renames the criterion object itself.
    managerNode.getChildren().getNodes()[0].setName("Stretched cells");
    printTree("Rename the first criterion", modelNode);
    // The nodes are fetched again because the deletion changed the list.
    for (Node node : List.of(modelNode, managerNode, managerNode.getChildren().getNodes()[0])) {
      System.out.println("Actions of " + node.getDisplayName() + ": " + actions(node));
    }

    System.out.println("== Journal");
    // The journal holds only journaled calls such as criterion creation and
    // addOtherLimitersOption; the plain setters add nothing.
    host.simulation.getObjectRegistry().getJournal().forEach(System.out::println);
  }

  //============================================================================
  // PRINTING
  //============================================================================
  private static void listen(ClientServerObject object) {
    // The listener stays attached for the rest of the run, so every later change of this object is
    // printed.
    object.addPropertyChangeListener(e -> System.out.println("  "
        + object.getPresentationName() + " fires " + e.getPropertyName()));
  }

  private static String names(Collection<?> objects) {
    // Each element is cast to ClientServerObject, so any other element type throws
    // ClassCastException.
    return objects.stream().map(o -> ((ClientServerObject) o).getPresentationName())
        .collect(Collectors.joining(", "));
  }

  private static String choices(EnumeratedOption<?> option) {
    // Each choice must be both Localizable and SerializableEnum; each prints as its name with its
    // code, for example "Venkatakrishnan (3)".
    return option.getChoices().stream().map(c -> ((Localizable) c).getPresentationName()
        + " (" + ((SerializableEnum) c).getValue() + ")").collect(Collectors.joining(", "));
  }

  private static String actions(Node node) {
    List<String> names = new ArrayList<>();
    for (Action action : node.getActions(true)) {
      // A null action is a separator and prints as "-"; any other action is cast to SystemAction,
      // and cutAmpersand removes the mnemonic marker from its name.
      names.add(action == null ? "-" : Actions.cutAmpersand(((SystemAction) action).getName()));
    }
    return String.join(", ", names);
  }

  /**
   * Prints two levels under the model node, managers and then their criteria; deeper nodes are not
   * shown.
   */
  private static void printTree(String step, Node modelNode) {
    System.out.println(step + ":");
    System.out.println("  " + modelNode.getDisplayName());
    for (Node manager : modelNode.getChildren().getNodes()) {
      System.out.println("    " + manager.getDisplayName());
      for (Node criterion : manager.getChildren().getNodes()) {
        System.out.println("      " + criterion.getDisplayName());
      }
    }
  }
}
