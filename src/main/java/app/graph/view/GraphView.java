/*
 * Swing view of a RealizerGraph. It paints its drawables in world coordinates, which map to the
 * screen by the zoom after the origin, and repaints when an element it is told of changes.
 */
package app.graph.view;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;

public class GraphView extends JComponent implements ViewHandle, ElementVisitor {
  private final RealizerGraph model;
  final List drawables = new ArrayList();
  ViewMode viewMode;
  double zoom = 1, originX, originY;

  public GraphView(RealizerGraph model) {
    this.model = model;
  }

  RealizerGraph getModel() {
    return model;
  }

  void addDrawable(Drawable d) {
    drawables.add(d);
  }

  void removeDrawable(Drawable d) {
    drawables.remove(d);
  }

  void updateView() {
    repaint();
  }

  double toWorldX(double x) {
    return originX + x / zoom;
  }

  double toWorldY(double y) {
    return originY + y / zoom;
  }

  public void visit(GraphElement e) {
    updateView();
  }

  protected void paintComponent(Graphics g) {
    Graphics2D g2 = (Graphics2D) g.create();
    g2.scale(zoom, zoom);
    g2.translate(-originX, -originY);
    for (int i = 0; i < drawables.size(); i++) {
      Drawable d = (Drawable) drawables.get(i);
      d.paint(g2);
    }
    g2.dispose();
  }
}
