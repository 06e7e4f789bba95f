// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.common;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/**
 * An option whose value is one constant of the enumeration its subclass names.
 */
public class EnumeratedOption<T extends Enum<T>> extends ClientServerObject {

  private T selected;

  public EnumeratedOption(ClientServerObjectKey key) {
    super(key);
  }

  /**
   * The constants offered; every constant of the enumeration.
   */
  public List<T> getChoices() {
    Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
        .getActualTypeArguments()[0];
    return List.of(type.getEnumConstants());
  }

  /**
   * The selected constant; the first offered one until a selection is made.
   */
  public EnumeratedOptionInput<T> getSelectedInput() {
    return new EnumeratedOptionInput<>(selected == null ? getChoices().get(0) : selected);
  }

  public void setSelectedInput(EnumeratedOptionInput<T> input) {
    if (!getChoices().contains(input.getSelected())) {
      throw new IllegalArgumentException(input + " is not offered by " + getPresentationName());
    }
    selected = input.getSelected();
  }
}
