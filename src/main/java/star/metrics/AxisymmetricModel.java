/*
 * A metrics model for two-dimensional axisymmetric cases; it fills in the dimensionality query
 * that MetricsModel leaves abstract and otherwise takes its behaviour from the parent.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display="Axisymmetric",
          hint="Two dimensional axisymmetric model")
public class AxisymmetricModel extends MetricsModel {

  //============================================================================
  // CONSTRUCTORS
  //============================================================================
  public AxisymmetricModel(ClientServerObjectKey key) {
    super(key);
  }

  //==========================================================================
  // PUBLIC METHODS
  //==========================================================================
  @Override
  public boolean is3D() {
    // Always reports not 3D, so any caller that branches on is3D treats this model as
    // two-dimensional.
    return false;
  }
}
