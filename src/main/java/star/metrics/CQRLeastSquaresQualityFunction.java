/*
 * A least-squares quality function variant that only passes its key to the parent and keeps every
 * inherited property, including boundary-face inclusion.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display="CQR Least-Squares metric",
          hint="Cell Quality Remediation Least-Squares cell metric")
public class CQRLeastSquaresQualityFunction extends LeastSquaresQualityFunction{

  public CQRLeastSquaresQualityFunction(ClientServerObjectKey key) {
    super(key);
  }
}
