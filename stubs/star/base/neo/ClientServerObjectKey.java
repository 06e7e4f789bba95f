// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo;

/**
 * The key that the registry binds to one object it creates.
 */
public class ClientServerObjectKey {

  final int id;
  final ObjectRegistry registry;
  ClientServerObject object;

  ClientServerObjectKey(int id, ObjectRegistry registry) {
    this.id = id;
    this.registry = registry;
  }

  public ClientServerObject getObject() {
    return object;
  }
}
