/*
 * Holds the settings for gradient computation and limiting. These are a limiter choice kept in a
 * LimiterMethodOption child, an accuracy level between first and second order, and flags and
 * thresholds for gradient corrections on poor cells. Most accessors read or write one stored
 * property under a literal key, so each getter and setter pair must spell that key the same way.
 * The accuracy level has two views over one stored value, and both clamp on write.
 * addOtherLimitersOption sends a server command carrying the model's continuum, and journalChild
 * names the limiter child by its getter.
 */
package star.metrics;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoProperty;
import star.common.EnumeratedOptionInput;
import star.common.Model;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Gradients",
          hint="Select the gradient and limiter methods")
public class GradientsModel extends Model {

  //============================================================================
  // CONSTRUCTORS
  //============================================================================
  public GradientsModel(ClientServerObjectKey key) {
    super(key);
  }

  //============================================================================
  // OBJECT GETTERS AND FACTORIES
  //============================================================================
  public LimiterMethodOption getLimiterMethodOption() {
    // Looked up by child name; the cast expects the child to be a LimiterMethodOption.
    return (LimiterMethodOption)getClientServerObject("LimiterMethodOption");
  }

  //============================================================================
  // PROPERTY GETTERS AND SETTERS
  //============================================================================
  @StarBeanProperty(display="Limiter Method ",
          hint="Select the gradient-limiter method",
          link="LimiterMethodOption")
  public EnumeratedOptionInput getLimiterModel() {
    // Proxy for the option's selected input; the model itself stores no limiter value.
    return getLimiterMethodOption().getSelectedInput();
  }
  public void setLimiterModel(EnumeratedOptionInput value) {
    getLimiterMethodOption().setSelectedInput(value);
    // Fires under this bean's property name after the child option has changed.
    firePropertyChange("LimiterModel");
  }

  @StarBeanProperty(display="Custom Accuracy Level Selector",
                    hint="Property allows to continuously select any level of numerical "
                    + "accuracy, between first order (1) and second order (2)")
  public double getCustomAccuracyLevelSelector() {
    return getDouble("CustomAccuracyLevelSelector");
  }
  /**
   * Clamps to the range 1 to 2 before storing: 0.5 is stored as 1.0, 1.7 as 1.7 and 3.0 as 2.0. A
   * NaN input stays NaN, because Math.max and Math.min both return NaN when either argument is
   * NaN.
   */
  public void setCustomAccuracyLevelSelector(double newValue) {
    set("CustomAccuracyLevelSelector", Math.min(Math.max(newValue, 1.0), 2.0));
  }

  /**
   * Reads the same stored key as the accuracy selector and shifts it down by one, so a stored 1.25
   * reads as 0.25. The result lies in 0 to 1 whenever the value was written by either setter here.
   */
  public double getFirstToSecondOrderFactor() {
    return getDouble("CustomAccuracyLevelSelector") - 1.0;
  }
  /**
   * Clamps to the range 0 to 1 and adds one before storing under the accuracy key: 0.4 stores 1.4,
   * -2 stores 1.0 and 5 stores 2.0. Both setters therefore keep the stored value between 1 and 2.
   */
  public void setFirstToSecondOrderFactor(double newValue) {
    set("CustomAccuracyLevelSelector", Math.min(Math.max(newValue, 0.0), 1.0) + 1.0);
  }

  @StarBeanProperty(display="Verbose",
                    hint="Enable gradient and limiter verbosity")
  public boolean getVerbose() {
    return getBoolean("Verbose");
  }
  public void setVerbose(boolean newValue) {
    set("Verbose", newValue);
  }

  // Remediation criteria

  @StarBeanProperty(display="Least-Squares Quality Criterion",
                    hint="Make gradient corrections for cells with poor " +
                    "least-squares tensor quality",
                    expert=true)
  public boolean getLstQualityCriterion() {
    return getBoolean("LstQualityCriterion");
  }

  @StarBeanProperty(display="Flat Cells Curvature Criterion",
                    hint="Make gradient corrections for flat cells " +
                    "with sensible curvature",
                    expert=true)
  public boolean getFlatCellCurvatureCriterion() {
    return getBoolean("FlatCellCurvatureCriterion");
  }
  public void setFlatCellCurvatureCriterion(boolean newValue) {
    set("FlatCellCurvatureCriterion", newValue);
  }

  @StarBeanProperty(display="Cell Skewness Criterion",
                    hint="Make gradient corrections for cells with large " +
                    "skewness angle",
                    expert=true)
  public boolean getCellSkewnessCriterion() {
    return getBoolean("CellSkewnessCriterion");
  }
  public void setCellSkewnessCriterion(boolean newValue) {
    set("CellSkewnessCriterion", newValue);
  }

  /**
   * Reads and writes its own stored key directly, with no clamping or link to the other criteria.
   */
  public boolean getAccurateLSQModifiedBoundaries() {
    return getBoolean("AccurateLSQModifiedBoundaries");
  }
  public void setAccurateLSQModifiedBoundaries(boolean newValue) {
    set("AccurateLSQModifiedBoundaries", newValue);
  }

  @StarBeanProperty(display="Chevron-Cell Criterion",
                    hint="Make gradient corrections for all chevron cells",
                    expert=true)
  public boolean getChevronCellCriterion() {
    return getBoolean("ChevronCellCriterion");
  }
  public void setChevronCellCriterion(boolean newValue) {
    set("ChevronCellCriterion", newValue);
  }

  // Remediation thresholds

  @StarBeanProperty(display="Least-Squares Tensor Minimum Eigenvalues Ratio",
                    hint="Least-squares quality criterion: minimum admisible value " +
                    "of ratio between the minimum the maximum eigenvalue of the " +
                    "least-squares tensor",
                    expert=true)
  public double getMinLstEvRatio() {
    return getDouble("MinLstEvRatio");
  }
  /**
   * Stored as given; no range check on the eigenvalue ratio is made in this class.
   */
  public void setMinLstEvRatio(double newValue) {
    set("MinLstEvRatio", newValue);
  }

  @StarBeanProperty(display="Normalized Flat Cells Curvature Factor",
                    hint="Flat cell curvature criterion: Acceptable ratio " +
                    "between the tangent of cell-skewness angle and the cell's " +
                    "aspect-ratio",
                    expert=true)
  public double getNormalizedCurvatureFactor() {
    return getDouble("NormalizedCurvatureFactor");
  }
  public void setNormalizedCurvatureFactor(double newValue) {
    set("NormalizedCurvatureFactor", newValue);
  }

  /**
   * By the hints, angles below this value get no skewness corrections and angles above
   * MinUnsafeSkewAngle are corrected. Neither setter compares the two thresholds, so keeping the
   * maximum safe angle below the minimum unsafe one is up to the caller.
   */
  @StarBeanProperty(display="Maximum Safe (Positive) Skewness Angle (deg)",
                    hint="Cell skewness criterion: below this (positive " +
                    "only) skewness angle, no related specific corrections are " +
                    "applied to least-squares computed gradients",
                    expert=true)
  public double getMaxSafeSkewAngle() {
    return getDouble("MaxSafeSkewAngle");
  }
  public void setMaxSafeSkewAngle(double newValue) {
    set("MaxSafeSkewAngle", newValue);
  }

  @StarBeanProperty(display="Minimum Unsafe (Positive) Skewness Angle (deg)",
                    hint="Cell skewness criterion: above this skewness angle " +
                      "and for all negative skewness angle cells, gradients are " +
                      "corrected to ensure robustness",
                    expert=true)
  public double getMinUnsafeSkewAngle() {
    return getDouble("MinUnsafeSkewAngle");
  }
  public void setMinUnsafeSkewAngle(double newValue) {
    set("MinUnsafeSkewAngle", newValue);
  }

  /**
   * A plain stored flag under its own key, read and written without any side effect.
   */
  public boolean getUseLowDissPressureLimiter() {
    return getBoolean("UseLowDissPressureLimiter");
  }
  public void setUseLowDissPressureLimiter(boolean newValue) {
    set("UseLowDissPressureLimiter", newValue);
  }

  @StarBeanProperty(display="Use TVB Gradient Limiting",
                    hint=" Use Total Variation Bounded gradient limiting",
                    expert=true)
  public boolean getUseTVBGradientLimiting() {
    // A stored flag; setting it fires no extra property change beyond the default set behaviour.
    return getBoolean("UseTVBGradientLimiting");
  }
  public void setUseTVBGradientLimiting(boolean newValue) {
    set("UseTVBGradientLimiting", newValue);
  }

  @StarBeanProperty(display="Acceptable Field Variation (Factor)",
                    hint=" Acceptable field variation factor, used to prevent " +
                    "limiting of nearly uniform fields",
                    expert=true)
  public double getAcceptableFieldVariationFactor() {
    // Stored and returned as given; no bounds are applied to the factor.
    return getDouble("AcceptableFieldVariationFactor");
  }
  public void setAcceptableFieldVariationFactor(double newValue) {
    set("AcceptableFieldVariationFactor", newValue);
  }

  /**
   * Another stored value with no clamping, read and written under its own literal key.
   */
  public double getAcceptableMinLimiterValue() {
    return getDouble("AcceptableMinLimiterValue");
  }
  public void setAcceptableMinLimiterValue(double newValue) {
    set("AcceptableMinLimiterValue", newValue);
  }

  //==========================================================================
  // PUBLIC METHODS
  //==========================================================================
  public void addOtherLimitersOption() {
    // Builds the arguments for the server command, passing the model's continuum under the
    // "Continuum" key as its only input.
    NeoProperty args = new NeoProperty();
    args.put("Continuum", getContinuum());
    // The command runs before journaling, so the journal entry is written only if execute returns
    // normally.
    execute("AddOtherLimitersOption", args);
    methodToJournal("addOtherLimitersOption");
  }

  //============================================================================
  // UTILITY METHODS
  //============================================================================
  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";

    // Identity comparison against the current option child; any other child uses the inherited
    // journal naming.
    if (child == getLimiterMethodOption()) {
      j += "getLimiterMethodOption()";
    }
    else {
      j = super.journalChild(child);
    }

    return j;
  }
}
