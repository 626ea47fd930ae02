/*
 * A layout stage that can be switched off. It applies the steps added to it, in order, only while
 * it is on; it starts on.
 */
package app.layout.stage;

import app.layout.Board;
import app.layout.LayoutStage;

import java.util.ArrayList;
import java.util.List;

public class ConfigurableStage implements LayoutStage {
  private final List steps = new ArrayList();
  private boolean enabled = true;

  public void add(LayoutStage step) {
    steps.add(step);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void apply(Board graph) {
    if (enabled) {
      for (int i = 0; i < steps.size(); i++) {
        ((LayoutStage) steps.get(i)).apply(graph);
      }
    }
  }
}
