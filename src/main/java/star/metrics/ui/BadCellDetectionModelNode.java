package star.metrics.ui;

import java.beans.IntrospectionException;

import star.common.ui.ModelNode;
import star.metrics.BadCellDetectionModel;

/**
 * Node that encapsulates the BadCellDetectionModel.
 */
public class BadCellDetectionModelNode extends ModelNode {

  /** The bad cell detection model mapped to this node */
  private BadCellDetectionModel _badCellDetectionModel; 

  /**
   * Constructor 
   */
  public BadCellDetectionModelNode(BadCellDetectionModel model) 
    throws IntrospectionException {
    // The model is passed twice, as both the object and the model of the base node.
    super(model, model);
    // Kept in a typed field so callers avoid casting the base node's object.
    _badCellDetectionModel = model;
  } 

  /**
   * Get the BadCellDetectionModel
   *@return badCellDetectionModel 
   */
  public BadCellDetectionModel getBadCellDetectionModel() {
    return _badCellDetectionModel;
  }
}
