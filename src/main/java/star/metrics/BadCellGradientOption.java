/*
 * Selects how gradients on bad cells are modified: left alone, set to zero or smoothed, coded 0 to
 * 2. Each enum constant stores its integer code and a presentation name looked up from its
 * constant name, and the deprecated int constants repeat the same codes.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.locale.Localizer;
import star.locale.annotation.StarField;

/**
 * This class keeps track of the current selected Bad Cell Gradient option.
 */
public class BadCellGradientOption extends EnumeratedOption<BadCellGradientOption.Type> {
  
  public enum Type implements Localizable, SerializableEnum {
    @StarField("None") NONE(0),
    @StarField("Set Zero") ZERO(1),
    @StarField("Smooth") SMOOTH(2);
    
    private final int value;
    private final String presentationName;
    
    private Type(int value) {
      this.value = value;
      // The lookup runs once per constant when the enum class initializes, keyed by the constant's
      // name.
      presentationName = Localizer.getField(name());
    }

    @Override
    public int getValue() {
      return value;
    }

    @Override
    public String getPresentationName() {
      return presentationName;
    }
  }

  /**
   * These must stay equal to the enum codes; if only one side changes, callers using ints and
   * callers using the enum no longer agree.
   */
  @Deprecated public static final int NONE   = 0;
  @Deprecated public static final int ZERO   = 1;
  @Deprecated public static final int SMOOTH = 2;

  public BadCellGradientOption(ClientServerObjectKey key) {
    super(key);
  }
}
