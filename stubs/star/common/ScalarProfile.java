// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObject;

/**
 * A scalar value given over a part of the simulation.
 */
public class ScalarProfile extends ClientServerObject {

  public ScalarProfile(ClientServerObjectKey key) {
    super(key);
  }
}
