/*
 * A named criterion object holding an acceptable minimum, an acceptable maximum and a scalar field
 * function. Each getter and setter reads or writes one stored property by key, and its parent is
 * expected to be a BadCellCriterionManager. The manager's bean hint says cells outside these
 * criteria are marked as bad.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;
import star.common.FieldFunction;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Criterion",
          hint="Bad cell criterion")
public class BadCellCriterion extends NamedObject {

  /**
   * Property keys shared by the bound getters and setters below; changing a string changes which
   * stored value is read or written.
   */
  public final static String ACCEPTABLE_MINIMUM = "AcceptableMinimum";
  public final static String ACCEPTABLE_MAXIMUM = "AcceptableMaximum";

  //============================================================================
  // CONSTRUCTORS
  //============================================================================
  public BadCellCriterion(ClientServerObjectKey key) {
    super(key);
  }

  //============================================================================
  // PUBLIC METHODS
  //============================================================================
  public BadCellCriterionManager getBadCellCriterionManager() {
    // The cast is unchecked, so this throws ClassCastException if the criterion's parent is any
    // other kind of object.
    return (BadCellCriterionManager) getParent();
  }

  //============================================================================
  // MODEL-DATABASE INTERACTIONS
  //============================================================================
  @StarBeanProperty(expert=false,
                    display="Acceptable Minimum",
                    hint="Minimum acceptable value")
  public double getAcceptableMinimum() { return getDouble(ACCEPTABLE_MINIMUM); }
  /**
   * Stores the value exactly as given; no check against the maximum is made here, and the same
   * holds for the maximum setter.
   */
  public void setAcceptableMinimum(double newValue) {
    set(ACCEPTABLE_MINIMUM, newValue);
  }

  @StarBeanProperty(expert=false,
                    display="Acceptable Maximum",
                    hint="Maximum acceptable value")
  public double getAcceptableMaximum() { return getDouble(ACCEPTABLE_MAXIMUM); }
  public void setAcceptableMaximum(double newValue) {
    set(ACCEPTABLE_MAXIMUM, newValue);
  }

  /**
   * The scalar is stored under the literal key "Scalar" rather than a named constant, so the
   * getter and setter must keep spelling it the same way; the getter casts the stored object to
   * FieldFunction.
   */
  @StarBeanProperty(display="Scalar",
                    hint="The scalar field function used to determine whether " +
                         "the cell is bad",
                    booleanValues=@StarBeanProperty.BooleanValue(key="scalars", value=true))
  public FieldFunction getScalar() { return (FieldFunction) getClientServerObject("Scalar"); }
  public void setScalar(FieldFunction fieldFunction) { set("Scalar", fieldFunction); }
}
