// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

/**
 * A function of the solution or the mesh, evaluated on cells.
 */
public class FieldFunction extends NamedObject {

  public FieldFunction(ClientServerObjectKey key) {
    super(key);
  }
}
