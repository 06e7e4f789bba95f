// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/**
 * A scalar physical quantity held as an object of its own, set through its input.
 */
public class ScalarPhysicalQuantity extends ClientServerObject {

  public ScalarPhysicalQuantity(ClientServerObjectKey key) {
    super(key);
  }

  public ScalarPhysicalQuantityInput getInput() {
    return new ScalarPhysicalQuantityInput(getDouble("Value"));
  }

  public void setInput(ScalarPhysicalQuantityInput input) {
    set("Value", input.getValue());
  }
}
