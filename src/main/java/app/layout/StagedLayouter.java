/*
 * A tree layouter run in stages: doLayout applies the primary, secondary, auxiliary and extra
 * stages, each only while it is on, and then the core layoutTree. getStage is the primary stage.
 */
package app.layout;

import app.layout.stage.ConfigurableStage;

public abstract class StagedLayouter {
  private final ConfigurableStage[] stages = {
      new ConfigurableStage(), new ConfigurableStage(), new ConfigurableStage(), new ConfigurableStage()};

  public LayoutStage getStage() {
    return stages[0];
  }

  protected void setPrimaryStageEnabled(boolean f) {
    stages[0].setEnabled(f);
  }

  protected void setSecondaryStageEnabled(boolean f) {
    stages[1].setEnabled(f);
  }

  protected void setAuxiliaryStageEnabled(boolean f) {
    stages[2].setEnabled(f);
  }

  protected void setExtraStageEnabled(boolean f) {
    stages[3].setEnabled(f);
  }

  public abstract void layoutTree(Board graph);

  public void doLayout(Board graph) {
    for (ConfigurableStage stage : stages) {
      stage.apply(graph);
    }
    layoutTree(graph);
  }
}
