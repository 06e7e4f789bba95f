// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/**
 * The root of a simulation's objects, named simulation in its journal.
 */
public class Simulation extends ClientServerObject {

  public Simulation(ClientServerObjectKey key) {
    super(key);
  }

  @Override
  public String asJournalSymbol() {
    return "simulation";
  }
}
