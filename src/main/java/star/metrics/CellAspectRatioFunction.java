/*
 * A primitive field function bean for cell aspect ratio that adds nothing beyond passing its key
 * to PrimitiveFieldFunction.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.common.PrimitiveFieldFunction;
import star.locale.annotation.StarBean;

@StarBean(display="Cell Aspect Ratio",
          hint="Cell aspect ratio field function")
public class CellAspectRatioFunction extends PrimitiveFieldFunction {

  public CellAspectRatioFunction(ClientServerObjectKey key) {
    super(key);
  }
}
