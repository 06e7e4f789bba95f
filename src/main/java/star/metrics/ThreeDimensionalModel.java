/*
 * A metrics model whose only addition is is3D() returning true, with no other state or behaviour.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

/**
 * Defines the ThreeDimensionalModel class.  
 */
@StarBean(
    display = "Three Dimensional",
    hint    = "Three dimensional model")
public class ThreeDimensionalModel extends MetricsModel {

  /**
   * Constructor 
   */
  public ThreeDimensionalModel(ClientServerObjectKey key) {
    super(key);
  }

  /**
   * A constant answer; nothing about the continuum is checked.
   */
  @Override
  public boolean is3D() {
    return true;
  }
}
