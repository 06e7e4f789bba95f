package star.metrics.ui;

import java.awt.datatransfer.Transferable;
import java.beans.IntrospectionException;
import java.io.IOException;
import java.util.List;

import org.openide.actions.PasteAction;
import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

import star.base.neo.ui.ClientServerObjectManagerNode;
import star.coremodule.actions.NewObjectAction;
import star.locale.Localizer;
import star.locale.annotation.StarField;
import star.metrics.BadCellCriterion;
import star.metrics.BadCellCriterionManager;
import star.vis.EdtUtils;

/**
 * Node that holds the bad cell criteria. 
 */
public class BadCellCriterionManagerNode extends ClientServerObjectManagerNode {

  /**
   * Constructor
   * @param badCellCriterionManager the object mapped to this node
   * @throws IntrospectionException 
   */
  @SuppressWarnings("unchecked")
  public BadCellCriterionManagerNode(BadCellCriterionManager badCellCriterionManager) 
      throws IntrospectionException {
    super (badCellCriterionManager);
  }

  /**
   * Returns the BadCellCriterionManager which this node encapsulates.
   * 
   * @return The BadCellCriterionManager which this node encapsulates
   */
  public BadCellCriterionManager getBadCellCriterionManager() {
    return (BadCellCriterionManager) getBean();
  }

  /**
   * Get the actions legal on this ui node.
   * 
   * @return The actions legal on this ui node
   */
  protected SystemAction[] createActions() {
    // Only creating and pasting are offered on the container; copy and delete live on the
    // individual criterion nodes.
    return new SystemAction[] {
        SystemAction.get(NewObjectAction.class),
        SystemAction.get(PasteAction.class),
    };
  }

  /**
   * Type to create new bad cell criterion object.
   * 
   * @see org.openide.nodes.Node#getNewTypes
   * @return The array of NewTypes allowed
   */
  public NewType[] getNewTypes() {
    return new NewType[] {
        new BadCellCriterionType()}; 
  }

  /** Menu label for creating a new criterion. */
  @StarField("Criterion")
  private static final String NEW_CRITERION_MENU = Localizer.getField("NEW_CRITERION_MENU");

  private class BadCellCriterionType extends NewType {
    public String getName() {
      return NEW_CRITERION_MENU;
    } 

    public HelpCtx getHelpCtx() {
      return new HelpCtx("NewBadCellCriterion");
    } 

    /** Create new object. */
    public void create() throws IOException {

      // The criterion is created through the detection model, not directly on the manager.
      final BadCellCriterion newCriterion = getBadCellCriterionManager()
          .getBadCellDetectionModel().createBadCellCriterion();

      // Selection is deferred to the event thread, by which time the child node for the new
      // criterion should exist.
      EdtUtils.invokeLater(new Runnable() {
        public void run() {
          getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newCriterion));
        } 
      });
    } 
  }

  /** Menu label for copying a criterion. */
  @StarField("Copy Criterion")
  private static final String COPY_CRITERION_MENU = Localizer.getField("COPY_CRITERION_MENU");

  /**
   * Paste type that creates a copy of a criterion.
   */
  private class BadCellCriterionPasteType extends PasteType {
    /**
     * Holds the source criterion taken from the clipboard; its properties are copied on paste.
     */
    private BadCellCriterion _pasteCriterion; 

    public BadCellCriterionPasteType(BadCellCriterion pasteCriterion) {
      _pasteCriterion = pasteCriterion;
    }

    public String getName() {
      return COPY_CRITERION_MENU;
    }

    public Transferable paste() throws IOException {
      // The copy name is computed before the new criterion exists, so it is formatted from the
      // source alone.
      String displayName = getBadCellCriterionManager().formatDisplayNameForCopy(_pasteCriterion);
      BadCellCriterion newCriterion = getBadCellCriterionManager()
          .getBadCellDetectionModel().createBadCellCriterion();
      // Properties are copied first and the name is set afterwards, so the copied name does not
      // overwrite the copy label.
      newCriterion.copyProperties(_pasteCriterion);
      newCriterion.setPresentationName(displayName);
      // Returns null, so the clipboard contents are left unchanged after the paste.
      return null;
    }
  }

  /**
   * Overrides the base class to create a PasteType
   */
  @Override
  protected void createPasteTypes(Transferable t, List s) {
    // Base paste types are kept and a criterion copy type is added after them.
    super.createPasteTypes(t, s);

    try {
      // Only transfers carrying the criterion flavor put forward a copy option.
      if (t.isDataFlavorSupported(BadCellCriterionNode.CRITERION_FLAVOR)) {
        BadCellCriterion criterion = (BadCellCriterion) t.getTransferData(
            BadCellCriterionNode.CRITERION_FLAVOR);

        s.add(new BadCellCriterionPasteType(criterion));
      }
    }
    catch (Exception ex) {
      // Transfer failures are printed and swallowed, so the menu just lacks the copy entry.
      ex.printStackTrace();
    }
  }
}
