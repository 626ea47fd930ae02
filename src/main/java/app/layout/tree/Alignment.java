/*
 * Positions a parent's layout along x against the layouts of its children. DEFAULT centres it over
 * them, MARKED puts it left of them.
 */
package app.layout.tree;

import java.awt.geom.Rectangle2D;
import java.util.List;

public abstract class Alignment {
  public static final Alignment DEFAULT = new CenterAlignment();
  public static final Alignment MARKED = new LeftAlignment();

  /** The union of the layouts' outlines. */
  static Rectangle2D boundsOf(List layouts) {
    Rectangle2D r = null;
    for (Object l : layouts) {
      Rectangle2D b = ((ShapeBox) l).outline;
      if (r == null) {
        r = (Rectangle2D) b.clone();
      } else {
        r.add(b);
      }
    }
    return r;
  }

  void align(OrientedLayout node, List children, double space) {
    alignNode(node, children, node.getBounds(), space);
  }

  protected abstract void alignNode(OrientedLayout node, List children, Rectangle2D preliminary, double space);
}
