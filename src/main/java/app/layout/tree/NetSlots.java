/*
 * The path of one edge into a box. Bound 0 runs from the port the edge leaves to the box's
 * connector; the snaps move the path's corner point, and commit writes the path into the box as
 * the start, a bend below the start when the corner does not line up with it, the corner and the
 * box's connector as it stands then.
 */
package app.layout.tree;

import java.awt.geom.Point2D;
import java.util.List;

class NetSlots extends BoundedPath {
  private final ShapeBox target;

  NetSlots(OrientedLayout corner, ShapeBox target) {
    super(corner);
    this.target = target;
  }

  /** Takes the corner below the start at the end's height: down, then across into the box. */
  void assignLeft(int index) {
    snapStart(index);
    snapTop(index);
  }

  /** A box right of the start is reached the same way as one left of it. */
  void assignRight(int index) {
    assignLeft(index);
  }

  /** Takes the corner above the end at the start's height: across, then down into the box. */
  void select(int index) {
    snapEnd(index);
    snapLeft(index);
  }

  void apply() {
    commit();
  }

  void commit() {
    RoutingBound b = getBound(0);
    List p = target.path;
    p.clear();
    add(p, b.getX1(), b.getY1());
    add(p, b.getX1(), layout.getY());
    add(p, layout.getX(), layout.getY());
    Point2D.Double c = target.connector();
    add(p, c.x, c.y);
  }

  private static void add(List path, double x, double y) {
    Point2D.Double p = new Point2D.Double(x, y);
    if (path.isEmpty() || !path.get(path.size() - 1).equals(p)) {
      path.add(p);
    }
  }
}
