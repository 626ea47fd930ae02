/*
 * The box of a subtree in a placer's own frame, the board turned by the placer's matrix so that
 * the tree grows downwards. It holds the root node's rectangle, the outline of everything taken in,
 * the parts taken in (moved along with it), the bends of the root's incoming edge, and two
 * connector slots: side masks (1 top, 2 bottom, 4 right, 8 left) that fix where that edge ends.
 * The constructor puts the node where the board has it; the placers move their boxes on from there.
 */
package app.layout.tree;

import app.geom.Segment;
import app.geom.Vector2D;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

class ShapeBox {
  final Matrix2 matrix;
  final NodeLayout node;
  double x, y, w, h;
  /** The distance of the anchor, where the out-edges leave, from the node's centre. */
  double offset;
  /** How far an offset assigner moved the box along y; the root is kept less this move. */
  double adjusted;
  /** The gap add keeps between the node and the boxes it takes in. */
  double spacing;
  final int[] slots;
  /** Where a corner path put the connector, from the node's centre; null while there is none. */
  Point2D.Double corner;
  OrientedLayout cornerPoint;
  final Rectangle2D.Double outline;
  final List parts = new ArrayList();
  final List rows = new ArrayList();
  final List columns = new ArrayList();
  final List path = new ArrayList();

  ShapeBox(Matrix2 matrix, NodeLayout node) {
    this.matrix = matrix;
    this.node = node;
    slots = node == null ? new int[2] : node.slots.clone();
    outline = node == null ? new Rectangle2D.Double() : map(matrix, node.bounds);
    x = outline.x;
    y = outline.y;
    w = outline.width;
    h = outline.height;
  }

  static Rectangle2D.Double map(Matrix2 m, Rectangle2D r) {
    Vector2D a = OrientedPlacer.transform(m, new Vector2D(r.getMinX(), r.getMinY()));
    Vector2D b = OrientedPlacer.transform(m, new Vector2D(r.getMaxX(), r.getMaxY()));
    return new Rectangle2D.Double(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()),
        Math.abs(a.getX() - b.getX()), Math.abs(a.getY() - b.getY()));
  }

  void move(double dx, double dy) {
    x += dx;
    y += dy;
    outline.x += dx;
    outline.y += dy;
    for (int i = 0; i < parts.size(); i++) {
      ShapeBox p = (ShapeBox) parts.get(i);
      p.move(dx, dy);
    }
    for (int i = 0; i < path.size(); i++) {
      Point2D.Double p = (Point2D.Double) path.get(i);
      p.setLocation(p.x + dx, p.y + dy);
    }
    for (int i = 0; i < rows.size(); i++) {
      Segment s = (Segment) rows.get(i);
      s.set(s.getMin() + dx, s.getMax() + dx, s.getPosition() + dy);
    }
    for (int i = 0; i < columns.size(); i++) {
      Segment s = (Segment) columns.get(i);
      s.set(s.getMin() + dy, s.getMax() + dy, s.getPosition() + dx);
    }
  }

  void absorb(ShapeBox part) {
    parts.add(part);
    outline.add(part.outline);
  }

  /** The point on the sides of the mask: a corner for two sides, a side's middle for one. */
  Point2D.Double point(int mask) {
    return new Point2D.Double((mask & 4) != 0 ? x + w : (mask & 8) != 0 ? x : x + w / 2,
        (mask & 1) != 0 || mask == 0 ? y : (mask & 2) != 0 ? y + h : y + h / 2);
  }

  /** Where the incoming edge ends: the corner if one is set, else on the sides both slots hold. */
  Point2D.Double connector() {
    return corner != null ? new Point2D.Double(x + w / 2 + corner.x, y + h / 2 + corner.y)
        : point(slots[0] | slots[1]);
  }

  /** Where the out-edges leave: the anchor on the bottom side. */
  Point2D.Double port() {
    return new Point2D.Double(x + w / 2 + offset, y + h);
  }

  double getMin() {
    return outline.getMinY();
  }

  double getMax() {
    return outline.getMaxY();
  }

  /** Places another box below the node and right of the boxes added before, and takes it in. */
  void add(ShapeBox other) {
    double left = x;
    for (int i = 0; i < parts.size(); i++) {
      ShapeBox p = (ShapeBox) parts.get(i);
      left = Math.max(left, p.outline.getMaxX() + spacing);
    }
    other.move(left - other.outline.x, y + h + spacing - other.outline.y);
    absorb(other);
  }

  /** Takes the border segments and the parts' outlines into the outline. */
  void update() {
    for (int i = 0; i < rows.size(); i++) {
      Segment s = (Segment) rows.get(i);
      outline.add(s.getMin(), s.getPosition());
      outline.add(s.getMax(), s.getPosition());
    }
    for (int i = 0; i < columns.size(); i++) {
      Segment s = (Segment) columns.get(i);
      outline.add(s.getPosition(), s.getMin());
      outline.add(s.getPosition(), s.getMax());
    }
    for (int i = 0; i < parts.size(); i++) {
      ShapeBox p = (ShapeBox) parts.get(i);
      outline.add(p.outline);
    }
  }

  /** Fixes the connector where a corner path left its point. */
  void finish() {
    if (cornerPoint != null) {
      corner = new Point2D.Double(cornerPoint.x, cornerPoint.y);
      cornerPoint = null;
    }
  }

  BoxAllocation getResult() {
    return new BoxAllocation(node.node, node.bounds, slots.clone());
  }
}
