// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import java.util.List;

import star.base.neo.ClientServerObjectKey;

/**
 * An enumerated option whose creator may offer only some of the constants.
 */
public class FlexibleEnumeratedOption<T extends Enum<T>> extends EnumeratedOption<T> {

  private List<T> choices;

  public FlexibleEnumeratedOption(ClientServerObjectKey key) {
    super(key);
  }

  @Override
  public List<T> getChoices() {
    return choices == null ? super.getChoices() : choices;
  }

  public void setChoices(List<T> choices) {
    this.choices = List.copyOf(choices);
  }

  public void offerAllChoices() {
    choices = null;
  }
}
