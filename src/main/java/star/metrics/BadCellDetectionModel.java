/*
 * Configures bad-cell detection through two named children, a criterion manager and a
 * BadCellGradientOption, plus three stored settings. New criteria are made by sending a server
 * command, reading the new object's key from the reply and journaling the call. The
 * gradient-modification property stores nothing itself and proxies the selected input of the
 * option child. getChildren adds the criterion manager to the inherited child list, and
 * journalChild names both children by their getters.
 */
package star.metrics;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoProperty;
import star.common.EnumeratedOptionInput;
import star.common.Model;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Bad Cell Detection",
          hint="Bad cell detection model")
public class BadCellDetectionModel extends Model {

  /**
   * Stored property keys read and written by the boolean and double accessors below.
   */
  public final static String BAD_CELL_NEIGHBOR_INCLUSION = "BadCellNeighborInclusion";
  public final static String BAD_CELL_ZERO_RECON = "BadCellZeroRecon";
  /**
   * The constant name is spelled THRESHOULD, but the stored key is "BadCellPercentageThreshold";
   * keep the string as it is.
   */
  public final static String BAD_CELL_PERCENT_THRESHOULD = "BadCellPercentageThreshold";

  public BadCellDetectionModel(ClientServerObjectKey key) {
    super(key);
  }

  //==========================================================================
  // OBJECT GETTERS AND FACTORIES
  //==========================================================================
  public BadCellCriterionManager getBadCellCriterionManager() {
    return (BadCellCriterionManager) getClientServerObject("BadCellCriterionManager");
  }

  public BadCellCriterion createBadCellCriterion() {
    // The server creates the criterion and replies with a NeoProperty that holds the new object's
    // key under "BadCellCriterion".
    NeoProperty response = execute("CreateBadCellCriterion");
    ClientServerObjectKey key = response.getObjectKey("BadCellCriterion", getObjectRegistry());
    // Resolves the key through the object registry and casts it; the cast fails if the reply names
    // an object of another type.
    BadCellCriterion created = (BadCellCriterion) key.getObject();

    // Journals the call only after the object exists, passing the created object and its type
    // along with the method name.
    methodToJournal("createBadCellCriterion", created, BadCellCriterion.class);

    return created;
  }

  public BadCellGradientOption getBadCellGradientOption() {
    return (BadCellGradientOption) getClientServerObject("BadCellGradientOption");
  }

  //============================================================================
  // PROPERTY GETTERS
  //============================================================================
  @StarBeanProperty(display="Cell Gradient Modification",
                    hint="Gradient modification on bad cells")
  public EnumeratedOptionInput getBadCellDetection() {
    // Forwards to the option child, so the returned value is always that child's current
    // selection.
    return getBadCellGradientOption().getSelectedInput();
  }
  public void setBadCellDetection(EnumeratedOptionInput newValue) {
    getBadCellGradientOption().setSelectedInput(newValue);
    // Fires the change under this bean property's name after the child option has been updated.
    firePropertyChange("BadCellDetection");
  }

  //============================================================================
  // EMPTYNESS CHECKER
  //============================================================================
  public boolean isEmpty() {
    // Always returns false, whatever the settings are.
    return false;
  }

  //============================================================================
  // PROPERTY SETTERS AND GETTERS
  //============================================================================
  @StarBeanProperty(display="Bad Cell Neighbor Inclusion",
                    hint="Include the neighbors of bad cells too for treatment in" +
                    " the Bad Cell Detection model")
  public boolean getBadCellNeighborInclusion(){
    return getBoolean(BAD_CELL_NEIGHBOR_INCLUSION);
  }
  public void setBadCellNeighborInclusion(boolean newValue){
    set(BAD_CELL_NEIGHBOR_INCLUSION, newValue);
  }

    @StarBeanProperty(display="Zero Reconstruction Gradients",
                    hint="Zero out the reconstruction gradients on cells with a" +
                    " non-zero BadCellIndicator function")
  public boolean getBadCellZeroRecon(){
    return getBoolean(BAD_CELL_ZERO_RECON);
  }
  public void setBadCellZeroRecon(boolean newValue){
    set(BAD_CELL_ZERO_RECON, newValue);
  }

  @StarBeanProperty(display="Bad Cells Percentage Threshold",
                    hint="Print output message when percentage of bad cells " +
                         "larger that threshold")
  public double getBadCellPercentageThreshold(){
    // Returned exactly as stored; the getter and setter impose no range on the percentage.
    return getDouble(BAD_CELL_PERCENT_THRESHOULD);
  }
  public void setBadCellPercentageThreshold(double newValue){
    set(BAD_CELL_PERCENT_THRESHOULD, newValue);
  }

  //==========================================================================
  // META-DATA ACCESSERS
  //==========================================================================
  @Override
  public Collection<Object> getChildren() {
    // Copies the inherited children into a new Vector before adding, so the collection returned by
    // the parent is not modified.
    Vector<Object> keys = new Vector<>(super.getChildren());
    // Only the criterion manager is added here; the gradient option child is not appended to this
    // list.
    keys.add(getBadCellCriterionManager());
    return keys;
  }

  //============================================================================
  // UTILITY METHODS
  //============================================================================
  @Override
  public String journalChild(ClientServerObject child) {
    // For a known child, this builds a journal expression of the form symbol.getter().
    String j = asJournalSymbol()+".";

    // Compared by identity, so only the exact objects returned by the getters match.
    if (child == getBadCellCriterionManager()) {
      j += "getBadCellCriterionManager()";
    }
    else if (child == getBadCellGradientOption()) {
      j += "getBadCellGradientOption()";
    }
    else {
      // Any other child discards the prefix built above and uses the inherited naming in full.
      j = super.journalChild(child);
    }

    return j;
  }
}
