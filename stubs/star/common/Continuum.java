// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

/**
 * A region of the simulation with the models of its physics.
 */
public class Continuum extends NamedObject {

  public Continuum(ClientServerObjectKey key) {
    super(key);
  }
}
