/*
 * A field function for least-squares cell quality with one stored flag that says whether boundary
 * faces enter the least-squares tensor evaluation. CQRLeastSquaresQualityFunction extends it and
 * so inherits the same flag and key.
 */
package star.metrics;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.PrimitiveFieldFunction;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Least Squares Quality",
          hint="Least squares cell quality metric")
public class LeastSquaresQualityFunction extends PrimitiveFieldFunction {

  /**
   * Key shared by the getter and setter of the boundary-face flag, and inherited by subclasses.
   */
  public static final String INCLUDE_BOUNDARY_FACES = "IncludeBoundaryFaces";


  //============================================================================
  // CONSTRUCTORS
  //============================================================================
  public LeastSquaresQualityFunction(ClientServerObjectKey key) {
    super(key);
  }

  //============================================================================
  // PROPERTY GETTERS AND SETTERS
  //============================================================================
  @StarBeanProperty(expert=false,
                    display="Include Boundary Faces",
                    hint="Include boundary faces in the least squares tensor "
                      + "evaluation",
                    booleanValues=@StarBeanProperty.BooleanValue(key="AllowGrouping", value=false))
  public boolean getIncludeBoundaryFaces() {
    // Returns the stored flag directly; no default is applied in this class if the flag was never
    // set.
    return getBoolean(INCLUDE_BOUNDARY_FACES);
  }
  public void setIncludeBoundaryFaces(boolean newValue) {
    set(INCLUDE_BOUNDARY_FACES, newValue);
  }

  //============================================================================
  // UTILITY METHODS
  //============================================================================
  @Override
  public String journalChild(ClientServerObject child) {
    // Only delegates to the parent, so children are journaled exactly as in
    // PrimitiveFieldFunction.
    return super.journalChild(child);
  }
}
