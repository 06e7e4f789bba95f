// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.locale.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How a bean property's getter is shown in the property sheet.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StarBeanProperty {
  String display();
  String hint() default "";
  boolean expert() default false;
  /** The tag of the object the property stands for. */
  String link() default "";
  BooleanValue[] booleanValues() default {};

  /**
   * A flag handed to the property's editor.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @interface BooleanValue {
    String key();
    boolean value();
  }
}
