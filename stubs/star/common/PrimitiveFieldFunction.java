// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import star.base.neo.ClientServerObjectKey;

/**
 * A field function that the server computes itself.
 */
public class PrimitiveFieldFunction extends FieldFunction {

  public PrimitiveFieldFunction(ClientServerObjectKey key) {
    super(key);
  }
}
