/*
 * Selects the gradient-limiter method from six choices coded 1 to 6, where 1 means no limiter. It
 * extends FlexibleEnumeratedOption instead of the EnumeratedOption used by the other option
 * classes here. Each constant stores its code and a presentation name looked up from its constant
 * name.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.FlexibleEnumeratedOption;
import star.locale.Localizer;
import star.locale.annotation.StarField;

/**
 * This class keeps track of the current selected limiter method.
 */

public class LimiterMethodOption extends FlexibleEnumeratedOption<LimiterMethodOption.Type>{

  public enum Type implements Localizable, SerializableEnum {
    /**
     * Codes start at 1, unlike the other option enums here, which start at 0; getValue returns
     * these integers.
     */
    @StarField("No gradient-limiter") OFF(1),
    @StarField("MinMod") MINMOD(2),
    @StarField("Venkatakrishnan") VENKAT(3),
    @StarField("Polynomial 2 Curves") FLUENT_POLY(4),
    @StarField("Polynomial 3 Curves") THREE_CURVES(5),
    @StarField("Modified Venkatakrishnan") MODIF_VENKAT(6);

    private final int value;
    private final String presentationName;

    private Type(int value) {
      this.value = value;
      // The lookup runs once per constant at enum initialization, keyed by the constant's name.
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
   * These deprecated ints mirror the enum codes 1 to 6 and must stay equal to them.
   */
  @Deprecated public static final int OFF          = 1;
  @Deprecated public static final int MINMOD       = 2;
  @Deprecated public static final int VENKAT       = 3;
  @Deprecated public static final int FLUENT_POLY  = 4;
  @Deprecated public static final int THREE_CURVES = 5;
  @Deprecated public static final int MODIF_VENKAT = 6;

  public LimiterMethodOption(ClientServerObjectKey key) {
    super(key);
  }
}
