/*
 * A primitive field function bean for cell warpage quality that adds nothing beyond passing its
 * key to PrimitiveFieldFunction.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.common.PrimitiveFieldFunction;
import star.locale.annotation.StarBean;

@StarBean(display="Cell Warpage Quality",
          hint="Cell warpage cell quality metric")
public class CellWarpageQualityFunction extends PrimitiveFieldFunction {

  public CellWarpageQualityFunction(ClientServerObjectKey key) {
    super(key);
  }
}
