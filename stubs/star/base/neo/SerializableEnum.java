// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo;

/**
 * An enumeration constant stored and sent by its integer code.
 */
public interface SerializableEnum {
  int getValue();
}
