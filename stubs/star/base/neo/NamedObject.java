// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo;

/**
 * An object the user names and renames through its presentation name.
 */
public class NamedObject extends ClientServerObject {

  public NamedObject(ClientServerObjectKey key) {
    super(key);
  }
}
