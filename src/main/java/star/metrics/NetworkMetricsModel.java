/*
 * A metrics model for network topology that reports itself as not three-dimensional and otherwise
 * inherits everything from MetricsModel.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display="Network Topology",
          hint="Network topology model")
public class NetworkMetricsModel extends MetricsModel {

  public NetworkMetricsModel(ClientServerObjectKey key) {
    super(key);
  }

  //==========================================================================
  // BASIC METHODS
  //==========================================================================
  @Override
  public boolean is3D() {
    // Always returns false, the same as the axisymmetric model.
    return false;
  }
}
