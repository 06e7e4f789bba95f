/*
 * A scalar profile type, shown as "Shell Thickness", that adds nothing to ScalarProfile beyond its
 * own type.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.common.ScalarProfile;
import star.locale.annotation.StarBean;

/**
 * Defines the ShellThicknessProfile class
 */
@StarBean(
    display = "Shell Thickness",
    hint    = "Shell thickness")
public class ShellThicknessProfile extends ScalarProfile{

  /**
   * Passes the key straight to ScalarProfile and sets no state of its own.
   */
  public ShellThicknessProfile(ClientServerObjectKey key) {
    super(key);
  }
}
