// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

/**
 * The value a user enters for a scalar physical quantity.
 */
public class ScalarPhysicalQuantityInput {

  private final double value;

  public ScalarPhysicalQuantityInput(double value) {
    this.value = value;
  }

  public double getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
