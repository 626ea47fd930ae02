/*
 * Drag feedback on a view: update repaints the view while one of its drawables is shown there.
 */
package app.graph.view;

import java.util.ArrayList;
import java.util.List;

final class DropFeedback {
  private final GraphView view;
  private final List items = new ArrayList();

  DropFeedback(GraphView view) {
    this.view = view;
  }

  void add(Drawable d) {
    items.add(d);
  }

  void update() {
    for (int i = 0; i < items.size(); i++) {
      Drawable d = (Drawable) items.get(i);
      if (view.drawables.contains(d)) {
        view.updateView();
        return;
      }
    }
  }
}
