/*
 * Runs the metrics beans' jobs and the rules behind them on a MetricsExample built fresh for each
 * test. Property listeners collect event names into lists, and journal() reads the registry's
 * journal, so each test checks events, stored values and journaled script lines together. The
 * tests under "the jobs" mirror main's steps, and those under "the rules" pin the accuracy
 * selector's clamping and how children are journaled.
 */
package star.metrics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import host.MetricsExample;
import star.base.neo.ClientServerObject;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.AdjointSolverBase;
import star.common.EnumeratedOption;
import star.common.EnumeratedOptionInput;
import star.common.Model;
import star.common.PrimitiveFieldFunction;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.ScalarProfile;

/**
 * The plug-in's jobs, run on the example's simulation, and the rules they rest on.
 */
class MetricsJobsTest {

  /**
   * JUnit Jupiter creates a new test instance per method, so each test starts with its own tree,
   * an empty journal and criteria numbered from 1.
   */
  private final MetricsExample host = new MetricsExample();

  private static List<String> listen(ClientServerObject object) {
    // The list fills while the test runs, so it is read after the setters, not copied before.
    List<String> heard = new ArrayList<>();
    object.addPropertyChangeListener(e -> heard.add(e.getPropertyName()));
    return heard;
  }

  private List<String> journal() {
    return host.simulation.getObjectRegistry().getJournal();
  }

  //============================================================================
  // THE JOBS
  //============================================================================
  @Test
  void dimensionalityModelsTellTheirDimensions() {
    // The order follows the constructor's list, so index 4 is the shell model.
    assertEquals(List.of(true, false, false, false, true, true),
        host.dimensionalityModels.stream().map(MetricsModel::is3D).collect(Collectors.toList()));
    ShellThreeDimensionalModel shell = (ShellThreeDimensionalModel) host.dimensionalityModels.get(4);
    assertEquals(List.of(shell.getContinuum()), shell.getShellContinua());
  }

  @Test
  void badCellDetectionSettings() {
    BadCellDetectionModel model = host.badCellDetection;
    List<String> heard = listen(model);
    model.setBadCellNeighborInclusion(true);
    model.setBadCellZeroRecon(true);
    model.setBadCellPercentageThreshold(2.5);
    model.setBadCellDetection(new EnumeratedOptionInput<>(BadCellGradientOption.Type.SMOOTH));

    assertTrue(model.getBadCellNeighborInclusion());
    assertTrue(model.getBadCellZeroRecon());
    assertEquals(2.5, model.getBadCellPercentageThreshold());
    assertEquals(BadCellGradientOption.Type.SMOOTH, model.getBadCellDetection().getSelected());
    assertEquals(BadCellGradientOption.Type.SMOOTH,
        model.getBadCellGradientOption().getSelectedInput().getSelected());
    // Only the gradient option's setter fires; the two flags and the threshold change silently.
    assertEquals(List.of("BadCellDetection"), heard);
  }

  @Test
  void acceptabilityCriteriaAreCreatedOnTheServerAndJournaled() {
    BadCellDetectionModel model = host.badCellDetection;
    BadCellCriterion first = model.createBadCellCriterion();
    BadCellCriterion second = model.createBadCellCriterion();
    second.setAcceptableMinimum(0.1);
    second.setAcceptableMaximum(0.9);
    second.setScalar(host.cellAspectRatio);

    // Presentation names count from 1, while the journal variables below count from 0.
    assertEquals("Criterion 1", first.getPresentationName());
    assertEquals("Criterion 2", second.getPresentationName());
    assertEquals(0.1, second.getAcceptableMinimum());
    assertEquals(0.9, second.getAcceptableMaximum());
    assertSame(host.cellAspectRatio, second.getScalar());
    BadCellCriterionManager manager = second.getBadCellCriterionManager();
    assertSame(model.getBadCellCriterionManager(), manager);
    assertSame(model, manager.getBadCellDetectionModel());
    assertEquals(List.of(first, second), manager.getObjects());
    // The gradient option is a child in the registry too, yet getChildren() lists the manager
    // alone.
    assertEquals(List.of(manager), new ArrayList<>(model.getChildren()));
    // The model is reached through the continuum "Physics 1" by its tag, with casts at each step.
    String modelSymbol = "((BadCellDetectionModel) ((Continuum) simulation.getClientServerObject("
        + "\"Physics 1\")).getClientServerObject(\"BadCellDetectionModel\"))";
    assertEquals(List.of("BadCellCriterion badCellCriterion_0 = " + modelSymbol + ".createBadCellCriterion();",
        "BadCellCriterion badCellCriterion_1 = " + modelSymbol + ".createBadCellCriterion();"), journal());
  }

  @Test
  void gradientsModelSettingsAndOtherLimiters() {
    GradientsModel model = host.gradients;
    List<String> heard = listen(model);
    EnumeratedOptionInput<LimiterMethodOption.Type> modifiedVenkat =
        new EnumeratedOptionInput<>(LimiterMethodOption.Type.MODIF_VENKAT);
    model.setLimiterModel(new EnumeratedOptionInput<>(LimiterMethodOption.Type.VENKAT));
    // MODIF_VENKAT is not yet a choice; the rejected call fires no event, since only two are heard
    // below.
    assertThrows(IllegalArgumentException.class, () -> model.setLimiterModel(modifiedVenkat));

    model.addOtherLimitersOption();
    model.setLimiterModel(modifiedVenkat);
    assertEquals(LimiterMethodOption.Type.MODIF_VENKAT, model.getLimiterModel().getSelected());
    // One event for VENKAT and one for MODIF_VENKAT; addOtherLimitersOption fires none of its own.
    assertEquals(List.of("LimiterModel", "LimiterModel"), heard);
    // Of these calls only addOtherLimitersOption is journaled; setLimiterModel is not.
    assertEquals(List.of("((GradientsModel) ((Continuum) simulation.getClientServerObject(\"Physics 1\"))"
        + ".getClientServerObject(\"GradientsModel\")).addOtherLimitersOption();"), journal());

    model.setCustomAccuracyLevelSelector(3);
    // 3 lies above the upper bound, so it clamps to 2.0.
    assertEquals(2.0, model.getCustomAccuracyLevelSelector());
    model.setFirstToSecondOrderFactor(0.25);
    // A factor of 0.25 gives selector 1 + 0.25 = 1.25.
    assertEquals(1.25, model.getCustomAccuracyLevelSelector());
    model.setVerbose(true);
    model.setFlatCellCurvatureCriterion(true);
    model.setMinLstEvRatio(0.01);
    model.setMaxSafeSkewAngle(75);
    model.setUseTVBGradientLimiting(true);
    model.setAcceptableMinLimiterValue(0.2);
    assertTrue(model.getVerbose() && model.getFlatCellCurvatureCriterion()
        && model.getUseTVBGradientLimiting());
    assertEquals(List.of(0.01, 75.0, 0.2), List.of(model.getMinLstEvRatio(),
        model.getMaxSafeSkewAngle(), model.getAcceptableMinLimiterValue()));
  }

  @Test
  void optionsOfferTheirConstantsByNameAndCode() {
    // The limiter's codes start at 1, while the other options start at 0.
    assertEquals("Hybrid Gauss-LSQ 0, Green-Gauss (Deprecated) 1", choices("GradientMethodOption"));
    assertEquals("On 0, Off 1, Interior Only 2, Boundaries Only 3", choices("SecondaryGradientOption"));
    assertEquals("Approximate 0, Exact 1", choices("LeastSquaresQualityOption"));
    assertEquals("No gradient-limiter 1, MinMod 2, Venkatakrishnan 3", choices("LimiterMethodOption"));
    host.gradients.addOtherLimitersOption();
    // The three added limiters come after the first three, with codes 4 to 6.
    assertEquals("No gradient-limiter 1, MinMod 2, Venkatakrishnan 3, Polynomial 2 Curves 4, "
        + "Polynomial 3 Curves 5, Modified Venkatakrishnan 6", choices("LimiterMethodOption"));
    assertEquals("None 0, Set Zero 1, Smooth 2", choices(host.badCellDetection.getBadCellGradientOption()));
  }

  private String choices(String tag) {
    return choices((EnumeratedOption<?>) host.gradients.getClientServerObject(tag));
  }

  private static String choices(EnumeratedOption<?> option) {
    // Separates name and code with a space, unlike the example's parentheses, so these strings
    // differ from main's output.
    return option.getChoices().stream().map(c -> ((Localizable) c).getPresentationName() + " "
        + ((SerializableEnum) c).getValue()).collect(Collectors.joining(", "));
  }

  @Test
  void cellQualityToleranceChangesReachTheirPropertysListeners() {
    // One list per function, in loop order, so the lists line up with the expected values below.
    List<List<String>> heard = new ArrayList<>();
    for (ClientServerObject function : List.of(host.boundarySliver, host.shellChevron,
        host.zeroShellArea, host.zeroShellEdgeLength)) {
      heard.add(listen(function));
    }
    host.boundarySliver.setCellQualityToleranceInput(new ScalarPhysicalQuantityInput(0.001));
    host.shellChevron.setChevronThresholdAngleInput(new ScalarPhysicalQuantityInput(30));
    host.shellChevron.setFaceAspectRatioTolerance(5);
    host.zeroShellArea.setZeroShellAreaToleranceInput(new ScalarPhysicalQuantityInput(1e-10));
    host.zeroShellEdgeLength.setZeroShellSpecificEdgeLengthToleranceInput(
        new ScalarPhysicalQuantityInput(1e-8));
    host.leastSquaresQuality.setIncludeBoundaryFaces(true);
    host.cqrLeastSquaresQuality.setIncludeBoundaryFaces(true);

    // setFaceAspectRatioTolerance and setIncludeBoundaryFaces add no event to these lists.
    assertEquals(List.of(List.of("CellQualityToleranceInput"), List.of("ChevronThresholdAngleInput"),
        List.of("ZeroShellAreaToleranceInput"), List.of("ZeroShellSpecificEdgeLengthToleranceInput")),
        heard);
    assertEquals(List.of(0.001, 30.0, 5.0, 1e-10, 1e-8), List.of(
        host.boundarySliver.getCellQualityToleranceInput().getValue(),
        host.shellChevron.getChevronThresholdAngleInput().getValue(),
        host.shellChevron.getFaceAspectRatioTolerance(),
        host.zeroShellArea.getZeroShellAreaToleranceInput().getValue(),
        host.zeroShellEdgeLength.getZeroShellSpecificEdgeLengthToleranceInput().getValue()));
    assertTrue(host.leastSquaresQuality.getIncludeBoundaryFaces()
        && host.cqrLeastSquaresQuality.getIncludeBoundaryFaces());
    // The tolerance quantity is journaled through the function's accessor, not looked up by name.
    assertEquals("((ShellFaceChevronQualityFunction) simulation.getClientServerObject("
        + "\"ShellFaceChevronQualityFunction\")).getChevronThresholdAngle()",
        host.shellChevron.getChevronThresholdAngle().asJournalSymbol());
  }

  @Test
  void plainEntriesCarryTheirBeanNames() {
    assertEquals(List.of("Cell Aspect Ratio", "Cell Warpage Quality", "Cell Quality Remediation",
        "Shell Thickness", "Adjoint Metrics"), host.plainEntries.stream()
        .map(ClientServerObject::getPresentationName).collect(Collectors.toList()));
    // getSuperclass() is checked, so each entry's class must extend these types directly.
    assertEquals(List.of(PrimitiveFieldFunction.class, PrimitiveFieldFunction.class, Model.class,
        ScalarProfile.class, AdjointSolverBase.class), host.plainEntries.stream()
        .map(e -> e.getClass().getSuperclass()).collect(Collectors.toList()));
  }

  //============================================================================
  // THE RULES
  //============================================================================
  @Test
  void accuracySelectorIsClampedAndTheFactorMapsOntoIt() {
    GradientsModel model = host.gradients;
    // The selector is held in [1, 2] and the factor is selector minus 1: 0.5 clamps to 1.0 with
    // factor 0.0, and 1.5 gives factor 0.5.
    model.setCustomAccuracyLevelSelector(0.5);
    assertEquals(1.0, model.getCustomAccuracyLevelSelector());
    assertEquals(0.0, model.getFirstToSecondOrderFactor());
    model.setCustomAccuracyLevelSelector(1.5);
    assertEquals(0.5, model.getFirstToSecondOrderFactor());
    // The factor is clamped to [0, 1] first: -1 gives selector 1.0, and 4 gives selector 2.0 with
    // factor 1.0.
    model.setFirstToSecondOrderFactor(-1);
    assertEquals(1.0, model.getCustomAccuracyLevelSelector());
    model.setFirstToSecondOrderFactor(4);
    assertEquals(2.0, model.getCustomAccuracyLevelSelector());
    assertEquals(1.0, model.getFirstToSecondOrderFactor());
  }

  @Test
  void ownChildrenAreJournaledThroughTheirAccessorsAndOthersThroughTheBaseClass() {
    assertChild(host.badCellDetection, host.badCellDetection.getBadCellCriterionManager(),
        "getBadCellCriterionManager()");
    assertChild(host.badCellDetection, host.badCellDetection.getBadCellGradientOption(),
        "getBadCellGradientOption()");
    assertChild(host.gradients, host.gradients.getLimiterMethodOption(), "getLimiterMethodOption()");
    assertChild(host.boundarySliver, host.boundarySliver.getCellQualityTolerance(),
        "getCellQualityTolerance()");
    assertChild(host.shellChevron, host.shellChevron.getChevronThresholdAngle(),
        "getChevronThresholdAngle()");
    assertChild(host.zeroShellArea, host.zeroShellArea.getZeroShellAreaTolerance(),
        "getZeroShellAreaTolerance()");
    assertChild(host.zeroShellEdgeLength, host.zeroShellEdgeLength.getZeroShellSpecificEdgeLengthTolerance(),
        "getZeroShellSpecificEdgeLengthTolerance()");

    // Any child beyond a bean's own, even under leastSquaresQuality which has none, is journaled
    // by a cast and a lookup by its name.
    for (ClientServerObject parent : List.of(host.badCellDetection, host.gradients, host.boundarySliver,
        host.shellChevron, host.zeroShellArea, host.zeroShellEdgeLength, host.leastSquaresQuality)) {
      ClientServerObject other = host.simulation.getObjectRegistry().create(parent, "Other",
          ScalarPhysicalQuantity.class);
      assertEquals("((ScalarPhysicalQuantity) " + parent.asJournalSymbol()
          + ".getClientServerObject(\"Other\"))", other.asJournalSymbol());
    }
  }

  /**
   * The child's symbol must be its parent's symbol followed by the accessor call.
   */
  private static void assertChild(ClientServerObject parent, ClientServerObject child, String path) {
    assertEquals(parent.asJournalSymbol() + "." + path, child.asJournalSymbol());
  }
}
