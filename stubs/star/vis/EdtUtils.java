// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.vis;

import java.awt.EventQueue;

/**
 * Runs work on the event thread.
 */
public final class EdtUtils {

  private EdtUtils() {
  }

  public static void invokeLater(Runnable runnable) {
    EventQueue.invokeLater(runnable);
  }
}
