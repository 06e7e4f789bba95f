// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObject;

/**
 * Base of the solvers of the adjoint problem.
 */
public class AdjointSolverBase extends ClientServerObject {

  public AdjointSolverBase(ClientServerObjectKey key) {
    super(key);
  }
}
