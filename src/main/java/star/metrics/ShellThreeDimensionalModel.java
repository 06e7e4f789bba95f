/*
 * A metrics model that reports itself as three-dimensional and, as a shell continuum object,
 * offers the continuum from getContinuum() as its shell continuum.
 */
package star.metrics;

import java.util.Vector;

import star.base.neo.ClientServerObjectKey;
import star.common.Continuum;
import star.common.ShellContinuumObject;
import star.locale.annotation.StarBean;

/**
 * Defines the ShellThreeDimensionalModel class.  
 */
@StarBean(
    display = "Shell Three Dimensional",
    hint    = "Shell three dimensional model")
public class ShellThreeDimensionalModel extends MetricsModel 
    implements ShellContinuumObject {

  /**
   * Constructor 
   */
  public ShellThreeDimensionalModel(ClientServerObjectKey key) {
    super(key);
  }

  @Override
  public boolean is3D() {
    return true;
  }

  /**
   * Builds a new one-element vector on each call, so callers may change the result without
   * touching the model; a null continuum would be stored as a null element.
   */
  @Override
  public Vector<Continuum> getShellContinua() {
    Vector<Continuum> collection = new Vector<Continuum>();
    collection.add(getContinuum());
    return collection;
  }
}
