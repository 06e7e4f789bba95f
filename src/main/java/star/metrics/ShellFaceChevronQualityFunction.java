package star.metrics;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.PrimitiveFieldFunction;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**
 * Field function whose inputs are a threshold angle held as a child quantity and a plain double
 * aspect-ratio tolerance, both stored by tag.
 */
@StarBean(
    display = "Shell Chevron Face Indicator",
    hint    = "Field function that indicates whether shell faces are of Chevron type.")
public class ShellFaceChevronQualityFunction extends PrimitiveFieldFunction {

  /** Pragmatic constructor */
  public ShellFaceChevronQualityFunction(ClientServerObjectKey key) {
    super(key);
  }
  
  /**
   * Tag of the child object; the change of its input is fired under the property's own name.
   */
  private static final String CHEVRON_THRESHOLD_ANGLE_TAG = "ChevronThresholdAngle";
  
  private static final String FACE_ASPECT_RATIO_TOLERANCE_TAG = "FaceAspectRatioTolerance";
  
  /**
   * Getter for the cache bean representing the "ChevronThresholdAngle"
   * 
   * @return The cache bean 
   */
  public ScalarPhysicalQuantity getChevronThresholdAngle() {
    return (ScalarPhysicalQuantity) getClientServerObject(CHEVRON_THRESHOLD_ANGLE_TAG);
  }
  
  /**
   * @return The input UI element
   */
  @StarBeanProperty(
      display = "Chevron Threshold Angle",
      hint    = "Chevron threshold angle")
  public ScalarPhysicalQuantityInput getChevronThresholdAngleInput() {
    return getChevronThresholdAngle().getInput();
  }
  
  /**
   * Updates the chevron threshold angle data bean based on user inputs
   * 
   * @param input A cache object that treats input elements
   */
  public void setChevronThresholdAngleInput(ScalarPhysicalQuantityInput input) {
    // The input is applied before the change is announced, so listeners read the new value.
    getChevronThresholdAngle().setInput(input);
    firePropertyChange("ChevronThresholdAngleInput");
  }
  
  /**
   * @return Bean property, that stores the tolerated shell face aspect ratio for which to evaluate chevron quality
   */
  @StarBeanProperty(
      display = "Face Aspect Ratio Tolerance",
      hint    = "Chevron quality function will be evaluated only for faces whose shell face aspect ratio is" 
      + " less than this tolerance")
  public double getFaceAspectRatioTolerance() {
    // Read by tag from the object's stored properties; the hint says faces at or above this ratio
    // are not evaluated.
    return getDouble(FACE_ASPECT_RATIO_TOLERANCE_TAG);
  }
  
  /**
   * Caches in the user input for aspect ratio tolerance
   * 
   * @param faceAspectRatioTolerance User input for the aspect ratio tolerance
   */
  public void setFaceAspectRatioTolerance(double faceAspectRatioTolerance) {
    set(FACE_ASPECT_RATIO_TOLERANCE_TAG, faceAspectRatioTolerance);
  }
  
  /**
   * Build the journal command for a child of this ClientServerObject.
   * 
   * @param child The child
   * 
   * @return The journal command for the child
   */
  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";
    // Identity comparison: only the exact child returned by the getter is journaled through it,
    // and everything else goes to the superclass.
    if (child == getChevronThresholdAngle()) { 
      j += "getChevronThresholdAngle()";
    } else {
      // The superclass result replaces the prefix built above instead of being appended to it.
      j = super.journalChild(child);
    }
    return j;
  }
}
