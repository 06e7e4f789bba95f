/*
 * Selects how gradients are evaluated, as an enumerated option whose nested Type pairs each
 * constant with an integer code and a localized display name; the deprecated int constants repeat
 * those codes.
 */
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.locale.Localizer;
import star.locale.annotation.StarField;

/**
 * Specifies the gradient evaluation method.
 *
 */
public class GradientMethodOption extends EnumeratedOption<GradientMethodOption.Type> {
    /**
     * Enumerated type for GradientMethodOption.
     */
    public enum Type implements Localizable, SerializableEnum {
        @StarField(value="Hybrid Gauss-LSQ")
        GAUSS_LSQ_GRADIENTS(0),
        @StarField(value="Green-Gauss (Deprecated)")
        GAUSS_GRADIENTS(1);

        Type(int value) {
            this.value = value;
            // The display name is looked up once, when the constant is created, using the
            // constant's own name as the key, such as "GAUSS_GRADIENTS".
            this.presentationName = Localizer.getField(this.name());
        }

        public int getValue() {
            return value;
        }
        public String getPresentationName() {
            return presentationName;
        }

        private final int value;
        private final String presentationName;
    }

    public GradientMethodOption(ClientServerObjectKey key)
        { super(key); }

    /**
     * These ints must match the Type codes: GAUSS_GRADIENTS is 1, as is
     * Type.GAUSS_GRADIENTS.getValue().
     */
    @Deprecated
    public static final int GAUSS_LSQ_GRADIENTS = 0;
    @Deprecated
    public static final int GAUSS_GRADIENTS = 1;
}
