// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo;

/**
 * A value shown to the user under a localized name.
 */
public interface Localizable {
  String getPresentationName();
}
