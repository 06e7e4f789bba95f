// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import star.locale.annotation.StarBean;

/**
 * One simulation's objects by key, and the journal of what was done to them.
 */
public class ObjectRegistry {

  private final Map<Integer, ClientServerObjectKey> keys = new HashMap<>();
  private final List<String> journal = new ArrayList<>();
  private int variables;

  /**
   * Creates an object of the type under the parent and the tag, bound to a new key; its
   * presentation name is its type's bean display, or else the tag.
   */
  public <T extends ClientServerObject> T create(ClientServerObject parent, String tag, Class<T> type) {
    ClientServerObjectKey key = new ClientServerObjectKey(keys.size() + 1, this);
    T object;
    try {
      object = type.getConstructor(ClientServerObjectKey.class).newInstance(key);
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot create " + type.getName(), e);
    }
    key.object = object;
    keys.put(key.id, key);
    object.parent = parent;
    object.tag = tag;
    StarBean bean = type.getAnnotation(StarBean.class);
    object.setPresentationName(bean == null ? tag : bean.display());
    if (parent != null) {
      parent.hold(tag, object);
    }
    return object;
  }

  public ClientServerObjectKey getKey(Integer id) {
    return keys.get(id);
  }

  /**
   * The journal's Java statements, in the order they were recorded.
   */
  public List<String> getJournal() {
    return Collections.unmodifiableList(journal);
  }

  void journal(String statement) {
    journal.add(statement);
  }

  String newVariable(Class<?> type) {
    String name = type.getSimpleName();
    return Character.toLowerCase(name.charAt(0)) + name.substring(1) + "_" + variables++;
  }
}
