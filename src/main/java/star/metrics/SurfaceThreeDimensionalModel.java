/*
 * A metrics model that differs from its base only by reporting itself as three-dimensional.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

/**
 * Defines the SurfaceThreeDimensionalModel class.  
 */
@StarBean(
    display = "Surface Three Dimensional",
    hint    = "Surface three dimensional model")
public class SurfaceThreeDimensionalModel extends MetricsModel {

  /**
   * Constructor 
   */
  public SurfaceThreeDimensionalModel(ClientServerObjectKey key) {
    super(key);
  }

  /**
   * Fixed true, as in ThreeDimensionalModel and ShellThreeDimensionalModel; only
   * TwoDimensionalModel here returns false.
   */
  @Override
  public boolean is3D() {
    return true;
  }
}
