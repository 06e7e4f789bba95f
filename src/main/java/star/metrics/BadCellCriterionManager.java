/*
 * Holds the BadCellCriterion objects that belong to one BadCellDetectionModel, which is its
 * parent. The model reaches this manager by child name and creates new criteria through its own
 * server command.
 */
package star.metrics;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;
import star.locale.annotation.StarBean;

@StarBean(display="Acceptability Criteria",
          hint="Cells not within criteria will be marked as bad")
public class BadCellCriterionManager extends ClientServerObjectManager<BadCellCriterion> {

  //============================================================================
  // CONSTRUCTORS
  //============================================================================
  public BadCellCriterionManager(ClientServerObjectKey key) {
    super(key);
  }

  //============================================================================
  // OBJECT GETTERS
  //============================================================================
  public BadCellDetectionModel getBadCellDetectionModel() {
    // Unchecked cast that works only while the manager's parent is a BadCellDetectionModel.
    return (BadCellDetectionModel) getParent();
  }

  //============================================================================
  // RESTRICTED METHODS
  //============================================================================
  public Class<? extends ClientServerObject> getManagedType() {
    // Reports BadCellCriterion as the managed type, matching the generic parameter of the manager.
    return BadCellCriterion.class;
  }
}
