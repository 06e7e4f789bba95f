package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.common.Model;
import star.locale.annotation.StarBean;

/**
 * Base model for geometry dimensionality; each subclass fixes is3D.
 */
@StarBean(display="Metrics",
          hint="Metrics model")
public abstract class MetricsModel extends Model {

  public MetricsModel(ClientServerObjectKey key) {
    super(key);
  }

  //==========================================================================
  // BASIC METHODS
  //==========================================================================
  /** Determine whether the model is 3D or 2D.
   *
   * @return True if the model is 3D, false otherwise */
  public abstract boolean is3D();
}
