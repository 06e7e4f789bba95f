// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo;

import star.common.FlexibleEnumeratedOption;
import star.locale.annotation.StarBean;

/**
 * The server's side of the commands the client sends, run on the objects of the same registry.
 */
public final class Server {

  private Server() {
  }

  public static NeoProperty execute(ClientServerObject target, String command, NeoProperty arguments) {
    if (command.equals("AddOtherLimitersOption")) {
      return addOtherLimitersOption(target, arguments);
    }
    if (command.startsWith("Create")) {
      return create(target, command.substring("Create".length()));
    }
    throw new IllegalArgumentException("Unknown command " + command);
  }

  /**
   * Creates an object in the target's manager of that type, named from the type's bean display and
   * the first free count, and answers its key under the type's name.
   */
  private static NeoProperty create(ClientServerObject target, String typeName) {
    for (Object value : target.values.values()) {
      if (!(value instanceof ClientServerObjectManager)) {
        continue;
      }
      ClientServerObjectManager<?> manager = (ClientServerObjectManager<?>) value;
      Class<? extends ClientServerObject> type = manager.getManagedType();
      if (type.getSimpleName().equals(typeName)) {
        String display = type.getAnnotation(StarBean.class).display();
        String name;
        int count = 1;
        do {
          name = display + " " + count++;
        } while (isTaken(manager, name));
        ClientServerObject created = target.getObjectRegistry().create(manager, name, type);
        created.setPresentationName(name);
        NeoProperty answer = new NeoProperty();
        answer.put(typeName, created);
        return answer;
      }
    }
    throw new IllegalArgumentException("No manager of " + typeName + " in " + target.getPresentationName());
  }

  private static boolean isTaken(ClientServerObjectManager<?> manager, String name) {
    return manager.values.containsKey(name)
        || manager.getObjects().stream().anyMatch(o -> name.equals(o.getPresentationName()));
  }

  /**
   * Makes every flexible option of the target offer all its constants; the continuum must hold
   * the target.
   */
  private static NeoProperty addOtherLimitersOption(ClientServerObject target, NeoProperty arguments) {
    ClientServerObjectKey key = arguments.getObjectKey("Continuum", target.getObjectRegistry());
    ClientServerObject continuum = key == null ? null : key.getObject();
    ClientServerObject holder = target;
    while (holder != null && holder != continuum) {
      holder = holder.parent;
    }
    if (holder == null) {
      throw new IllegalArgumentException(target.getPresentationName() + " is not in the given continuum");
    }
    for (Object value : target.values.values()) {
      if (value instanceof FlexibleEnumeratedOption && ((ClientServerObject) value).parent == target) {
        ((FlexibleEnumeratedOption<?>) value).offerAllChoices();
      }
    }
    return new NeoProperty();
  }
}
