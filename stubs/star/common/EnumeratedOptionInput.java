// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import star.base.neo.Localizable;

/**
 * The constant a user picks for an enumerated option.
 */
public class EnumeratedOptionInput<T extends Enum<T>> {

  private final T selected;

  public EnumeratedOptionInput(T selected) {
    this.selected = selected;
  }

  public T getSelected() {
    return selected;
  }

  @Override
  public String toString() {
    return ((Localizable) selected).getPresentationName();
  }
}
