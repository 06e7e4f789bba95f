// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import java.util.Vector;

/**
 * An object that knows the shell continua it works on.
 */
public interface ShellContinuumObject {
  Vector<Continuum> getShellContinua();
}
