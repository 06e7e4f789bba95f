package star.metrics.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.IntrospectionException;
import java.io.IOException;

import org.openide.actions.CopyAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.PasteAction;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.ExTransferable;

import star.base.neo.ui.NamedObjectNode;
import star.coremodule.actions.RenameObjectAction;
import star.coremodule.actions.SimulationCustomizeAction;
import star.metrics.BadCellCriterion;

/**
 * Node that represents BadCellCriterions. 
 */
public class BadCellCriterionNode extends NamedObjectNode {
  private BadCellCriterion badCellCriterion;

  /**
   * Constructor
   * 
   * @param aBadCellCriterion the object mapped to this node
   * 
   * @throws IntrospectionException
   */
  public BadCellCriterionNode(BadCellCriterion aBadCellCriterion) throws IntrospectionException {
    super(aBadCellCriterion);
    // The criterion is kept so destroy and clipboardCopy can reach it after construction.
    badCellCriterion = aBadCellCriterion;
    setDisplayNameFromCriterion();
  } 

  private void setDisplayNameFromCriterion() {
    // The display name is taken once from the presentation name.
    setDisplayName(badCellCriterion.getPresentationName());
  }

  /**
   * Indicates whether this node is destroyable.
   * 
   * @return Whether this node is destroyable
   */
  public boolean canDestroy() {
    return true;
  } 

  /**
   * Destroys this node.
   * @throws IOException
   */
  public void destroy() throws IOException {
      // Removal goes through the owning manager, which also drops this node's object.
      badCellCriterion.getBadCellCriterionManager().remove(badCellCriterion);
  }

  /**
   * Provides a list of actions that are legal on this ui node.
   * @return The list of actions that are legal on this ui node
   */
  protected SystemAction[] createActions() {
    // A null entry renders as a menu separator.
    return new SystemAction[] {
        SystemAction.get(SimulationCustomizeAction.class),
        null,
        SystemAction.get(CopyAction.class),
        SystemAction.get(PasteAction.class),
        SystemAction.get(DeleteAction.class),
        SystemAction.get(RenameObjectAction.class)
    };
  } 

  /**
   * The flavor class is BadCellCriterion; the manager node's paste types match on this same
   * constant.
   */
  public static final DataFlavor CRITERION_FLAVOR =
    new DataFlavor(BadCellCriterion.class,  "BadCellCriterion");

  /**
   * Override copy method to place data on clipboard
   */
  public Transferable clipboardCopy() throws IOException {
    // The base transferable is wrapped so default flavors remain available next to the criterion
    // flavor.
    ExTransferable et = ExTransferable.create(super.clipboardCopy());

    et.put(new ExTransferable.Single(CRITERION_FLAVOR) {
        protected Object getData() {
          // The live criterion object is handed over, and paste copies its properties into a new
          // one.
          return badCellCriterion;
        }
      });
    return et;
  }
}
