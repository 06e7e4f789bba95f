// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the objects of one managed type as its children, named and tagged alike.
 */
public abstract class ClientServerObjectManager<T extends ClientServerObject> extends ClientServerObject {

  public ClientServerObjectManager(ClientServerObjectKey key) {
    super(key);
  }

  public abstract Class<? extends ClientServerObject> getManagedType();

  public List<T> getObjects() {
    List<T> objects = new ArrayList<>();
    for (Object value : values.values()) {
      if (getManagedType().isInstance(value) && ((ClientServerObject) value).parent == this) {
        objects.add((T) value);
      }
    }
    return objects;
  }

  public String formatDisplayNameForCopy(T object) {
    return "Copy of " + object.getPresentationName();
  }

  public void remove(T object) {
    values.remove(object.tag);
    firePropertyChange("Children");
  }
}
