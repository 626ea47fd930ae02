/*
 * Outlines the realizer of the node a drop would start an edge from, while the handler's
 * controller is active.
 */
package app.graph.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

final class TargetHighlight implements Drawable {
  private final DropTargetHandler handler;
  GraphElement target;

  TargetHighlight(DropTargetHandler handler) {
    this.handler = handler;
  }

  void setTarget(GraphElement target) {
    this.target = target;
  }

  public void paint(Graphics2D g) {
    GraphElement t = target;
    if (t != null && DropTargetHandler.getController(handler).isActive()) {
      g.setColor(Color.ORANGE);
      g.draw(new Rectangle2D.Double(t.x - t.w / 2 - 2, t.y - t.h / 2 - 2, t.w + 4, t.h + 4));
    }
  }
}
