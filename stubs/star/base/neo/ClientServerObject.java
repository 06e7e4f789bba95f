// Stand-in for the host program (stubs/): a plain replacement the plug-in builds and runs against.
package star.base.neo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Client side of one server object: its values, references and children, each under a tag.
 */
public class ClientServerObject {

  final ClientServerObjectKey key;
  /** Values, references and own children by tag; an own child's parent is this object. */
  final Map<String, Object> values = new LinkedHashMap<>();
  private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
  ClientServerObject parent;
  String tag;
  private String presentationName;

  //============================================================================
  // CONSTRUCTORS
  //============================================================================
  public ClientServerObject(ClientServerObjectKey key) {
    this.key = key;
  }

  //============================================================================
  // OBJECT GETTERS
  //============================================================================
  public ClientServerObject getParent() {
    return parent;
  }

  public ObjectRegistry getObjectRegistry() {
    return key.registry;
  }

  /**
   * The child or the referenced object under this tag, or null.
   */
  public ClientServerObject getClientServerObject(String tag) {
    return (ClientServerObject) values.get(tag);
  }

  /**
   * The children shown under this object in the simulation tree; none unless a subclass adds them.
   */
  public Collection<Object> getChildren() {
    return new Vector<>();
  }

  //============================================================================
  // VALUES
  //============================================================================
  public double getDouble(String tag) {
    Object value = values.get(tag);
    return value == null ? 0 : (Double) value;
  }

  public boolean getBoolean(String tag) {
    return Boolean.TRUE.equals(values.get(tag));
  }

  public void set(String tag, double value) {
    values.put(tag, value);
  }

  public void set(String tag, boolean value) {
    values.put(tag, value);
  }

  /**
   * Sets a reference to another object; null clears it.
   */
  public void set(String tag, Object value) {
    values.put(tag, value);
  }

  public String getPresentationName() {
    return presentationName;
  }

  public void setPresentationName(String name) {
    presentationName = name;
    firePropertyChange("PresentationName");
  }

  /**
   * Takes the other object's name, values and references; its children stay its own.
   */
  public void copyProperties(ClientServerObject other) {
    other.values.forEach((tag, value) -> {
      if (!(value instanceof ClientServerObject && ((ClientServerObject) value).parent == other)) {
        values.put(tag, value);
      }
    });
    setPresentationName(other.getPresentationName());
  }

  void hold(String tag, ClientServerObject child) {
    values.put(tag, child);
    firePropertyChange("Children");
  }

  //============================================================================
  // SERVER AND JOURNAL
  //============================================================================
  public NeoProperty execute(String command) {
    return execute(command, new NeoProperty());
  }

  public NeoProperty execute(String command, NeoProperty arguments) {
    return Server.execute(this, command, arguments);
  }

  public void methodToJournal(String method) {
    key.registry.journal(asJournalSymbol() + "." + method + "();");
  }

  /**
   * Journals the call as the declaration of a new variable of the given type holding its result.
   */
  public void methodToJournal(String method, Object result, Class<?> type) {
    key.registry.journal(type.getSimpleName() + " " + key.registry.newVariable(type) + " = "
        + asJournalSymbol() + "." + method + "();");
  }

  /**
   * The expression that reaches this object in a journal, built by its parent.
   */
  public String asJournalSymbol() {
    return parent.journalChild(this);
  }

  /**
   * The expression that reaches one of this object's children through its tag.
   */
  public String journalChild(ClientServerObject child) {
    return "((" + child.getClass().getSimpleName() + ") " + asJournalSymbol()
        + ".getClientServerObject(\"" + child.tag + "\"))";
  }

  //============================================================================
  // LISTENERS
  //============================================================================
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    listeners.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    listeners.removePropertyChangeListener(listener);
  }

  public void firePropertyChange(String property) {
    listeners.firePropertyChange(new PropertyChangeEvent(this, property, null, null));
  }
}
