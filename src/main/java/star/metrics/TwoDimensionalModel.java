/*
 * A metrics model whose only addition is is3D() returning false, with no other state.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

/**
 * Defines the TwoDimensionalModel class.  
 */
@StarBean(
    display = "Two Dimensional",
    hint    = "Two dimensional model")
public class TwoDimensionalModel extends MetricsModel {

  /**
   * Constructor 
   */
  public TwoDimensionalModel(ClientServerObjectKey key) {
    super(key);
  }

  /**
   * This is the only model in these files that answers false; the others return true.
   */
  @Override
  public boolean is3D() {
    return false;
  }
}
