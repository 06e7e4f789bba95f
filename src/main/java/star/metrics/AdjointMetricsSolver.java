/*
 * Declares a solver bean that adds no behaviour of its own: it hands its object key to
 * AdjointSolverBase and takes all solver logic from that parent.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.common.AdjointSolverBase;
import star.locale.annotation.StarBean;

@StarBean(display="Adjoint Metrics",
          hint="Adjoint Metrics solver")
public class AdjointMetricsSolver extends AdjointSolverBase {

  //============================================================================
  // CONSTRUCTORS
  //============================================================================
  public AdjointMetricsSolver(ClientServerObjectKey key) {
    super(key);
  }
}
