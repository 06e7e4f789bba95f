// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo;

import java.util.HashMap;
import java.util.Map;

/**
 * Arguments and answers of server commands; objects travel as the ids of their keys.
 */
public class NeoProperty {

  private final Map<String, Object> values = new HashMap<>();

  public void put(String name, Object value) {
    values.put(name, value instanceof ClientServerObject ? ((ClientServerObject) value).key.id : value);
  }

  public ClientServerObjectKey getObjectKey(String name, ObjectRegistry registry) {
    return registry.getKey((Integer) values.get(name));
  }
}
