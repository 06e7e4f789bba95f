/*
 * A field function that flags boundary sliver cells, with one tunable setting: a cell-quality
 * tolerance held in a child ScalarPhysicalQuantity. The bean property reads and writes that
 * child's input instead of a value stored on this object, and journalChild names the child by its
 * getter.
 */
package star.metrics;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.PrimitiveFieldFunction;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Boundary Sliver",
          hint="Indicates if the cell is a boundary sliver")
public class BoundarySliverCellIndicatorFunction extends PrimitiveFieldFunction {

  public BoundarySliverCellIndicatorFunction(ClientServerObjectKey key) {
    super(key);
  }

  public ScalarPhysicalQuantity getCellQualityTolerance(){
    // Fetched by name on every call; the cast expects the child to be a ScalarPhysicalQuantity.
    return (ScalarPhysicalQuantity) getClientServerObject("CellQualityTolerance");
  }

  @StarBeanProperty(display="Cell Quality Tolerance",
                    hint="Cell Quality Tolerance",
                    booleanValues=@StarBeanProperty.BooleanValue(key="AllowGrouping", value=false))
  public ScalarPhysicalQuantityInput getCellQualityToleranceInput(){
    return getCellQualityTolerance().getInput();
  }
  public void setCellQualityToleranceInput(ScalarPhysicalQuantityInput input){
    getCellQualityTolerance().setInput(input);
    // Fires under the bean property name after the child's input has been replaced.
    firePropertyChange("CellQualityToleranceInput");
  }

  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol()+".";

    // Identity comparison; any other child falls back to the inherited journal naming.
    if(child == getCellQualityTolerance())
    {
      j+= "getCellQualityTolerance()";
    }
    else{
      j = super.journalChild(child);
    }

    return j;
  }
}
