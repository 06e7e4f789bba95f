// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.locale;

import star.locale.annotation.StarField;

/**
 * Looks up the texts that classes declare on their fields with @StarField.
 */
public final class Localizer {

  private static final StackWalker STACK =
      StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

  private Localizer() {
  }

  /**
   * The text of the @StarField on the calling class's field of that name.
   */
  public static String getField(String name) {
    Class<?> caller = STACK.getCallerClass();
    try {
      return caller.getDeclaredField(name).getAnnotation(StarField.class).value();
    }
    catch (NoSuchFieldException e) {
      throw new IllegalArgumentException(caller.getName() + " has no field " + name, e);
    }
  }
}
