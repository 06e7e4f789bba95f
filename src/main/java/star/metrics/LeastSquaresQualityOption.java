package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.common.EnumeratedOptionInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

/**
 * Describes options controlling the estimation of least squares matrix quality.
 */
@StarBean(display="Least Squares Quality Method", hint="Eigenvalue ratio estimation method for least squares matrix")
public class LeastSquaresQualityOption extends EnumeratedOption<LeastSquaresQualityOption.Type> {
    /**
     * Enumerated type for LeastSquaresQualityOption.
     */
    public enum Type implements Localizable, SerializableEnum {
        @StarField(value="Approximate")
        APPROXIMATE(0),
        @StarField(value="Exact")
        EXACT(1);

        /**
         * The value is fixed per constant and does not follow declaration order, so reordering
         * constants keeps the codes unchanged.
         */
        Type(int value) {
            this.value = value;
            // The label comes from the constant's name, so a rename also needs a matching
            // localized entry.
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

    public LeastSquaresQualityOption(ClientServerObjectKey key)
        { super(key); }

    /**
     * These ints duplicate the Type codes, APPROXIMATE 0 and EXACT 1, and must stay in step with
     * them.
     */
    @Deprecated
    public static final int APPROXIMATE = 0;
    @Deprecated
    public static final int EXACT = 1;

    // Bean Properties.

    /**
     * Returns enum input corresponding to the Least Squares Matrix quality method.
     *
     * @return Enum Input for getting or setting the Least Squares Matrix quality method.
     */
    @Override
    @StarBeanProperty(display="Method", hint="Least squares quality estimation method")
    public EnumeratedOptionInput<LeastSquaresQualityOption.Type> getSelectedInput() {
        // This only delegates to the superclass, and the override exists to carry the bean display
        // and hint annotations.
        return super.getSelectedInput();
    }
}
