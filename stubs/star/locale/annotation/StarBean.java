// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.locale.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name and hint under which a bean class is shown.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StarBean {
  String display();
  String hint() default "";
}
