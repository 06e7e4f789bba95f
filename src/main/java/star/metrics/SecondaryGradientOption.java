/*
 * Selects where secondary gradients apply: on, off, interior only or boundaries only, coded 0 to
 * 3. Each enum constant keeps its integer code and a presentation name looked up from its constant
 * name, and the deprecated int constants repeat the same codes.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.locale.Localizer;
import star.locale.annotation.StarField;

/**
 * This class keeps track of the current selected Secondary Gradient option.
 */

public class SecondaryGradientOption extends EnumeratedOption<SecondaryGradientOption.Type>{

  public enum Type implements Localizable, SerializableEnum {
    /**
     * Mind the order: ON is 0 and OFF is 1, so a code of 0 means enabled, not disabled.
     */
    @StarField("On") ON(0),
    @StarField("Off") OFF(1),
    @StarField("Interior Only") ON_INTERIOR_ONLY(2),
    @StarField("Boundaries Only") ON_BOUNDARY_ONLY(3);

    private final int value;
    private final String presentationName;

    private Type(int value) {
      this.value = value;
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
   * These must match the enum codes, with ON at 0 and OFF at 1 in the same order.
   */
  @Deprecated public static final int ON                = 0;
  @Deprecated public static final int OFF               = 1;
  @Deprecated public static final int ON_INTERIOR_ONLY  = 2;
  @Deprecated public static final int ON_BOUNDARY_ONLY  = 3;

  public SecondaryGradientOption(ClientServerObjectKey key) {
    super(key);
  }
}
