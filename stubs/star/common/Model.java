// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

/**
 * A model selected in a continuum.
 */
public class Model extends NamedObject {

  public Model(ClientServerObjectKey key) {
    super(key);
  }

  /**
   * The continuum that holds this model, or null.
   */
  public Continuum getContinuum() {
    ClientServerObject holder = getParent();
    while (holder != null && !(holder instanceof Continuum)) {
      holder = holder.getParent();
    }
    return (Continuum) holder;
  }
}
