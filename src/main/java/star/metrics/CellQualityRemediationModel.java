/*
 * A model bean for cell quality remediation with no properties or behaviour beyond those it
 * inherits from Model.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.common.Model;
import star.locale.annotation.StarBean;

@StarBean(display="Cell Quality Remediation",
          hint="Cell quality remediation model")
public class CellQualityRemediationModel extends Model {

  public CellQualityRemediationModel(ClientServerObjectKey key) {
    super(key);
  }
}
