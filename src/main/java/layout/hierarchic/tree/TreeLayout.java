/*
 * The layout of a subtree: the box of each net, the connector from each net's root point toward
 * its parent, and the net at the root. A net's root point is the middle of its box's top.
 */
package layout.hierarchic.tree;

import layout.geom.Outline;
import layout.graph.Net;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TreeLayout {

  /** Per net: x, y, width, height. */
  final Map boxes = new LinkedHashMap();

  /** Per net: from x, y to x, y. */
  final Map connectors = new HashMap();

  private final Net root;

  /** A layout of the root alone, its box centred on x = 0 with its bottom at y = 0. */
  TreeLayout(Net root, double width, double height) {
    this.root = root;
    boxes.put(root, new double[] {-width / 2, -height, width, height});
  }

  public Rectangle2D getBounds() {
    Rectangle2D r = null;
    for (Iterator it = boxes.values().iterator(); it.hasNext();) {
      double[] b = (double[]) it.next();
      Rectangle2D box = new Rectangle2D.Double(b[0], b[1], b[2], b[3]);
      if (r == null) {
        r = box;
      } else {
        r.add(box);
      }
    }
    return r;
  }

  public double getRootX() {
    double[] b = (double[]) boxes.get(root);
    return b[0] + b[2] / 2;
  }

  public double getRootY() {
    return ((double[]) boxes.get(root))[1];
  }

  public void setConnector(double x1, double y1, double x2, double y2) {
    connectors.put(root, new double[] {x1, y1, x2, y2});
  }

  /** The outline of side 0 top, 1 right, 2 bottom or 3 left. */
  public Outline getOutline(int side) {
    Outline o = new Outline();
    for (Iterator it = boxes.values().iterator(); it.hasNext();) {
      double[] b = (double[]) it.next();
      if ((side & 1) == 1) {
        o.add(b[1], b[1] + b[3], side == 1 ? b[0] + b[2] : b[0]);
      } else {
        o.add(b[0], b[0] + b[2], side == 2 ? b[1] + b[3] : b[1]);
      }
    }
    return o;
  }

  public void translate(double dx, double dy) {
    for (Iterator it = boxes.values().iterator(); it.hasNext();) {
      double[] b = (double[]) it.next();
      b[0] += dx;
      b[1] += dy;
    }
    for (Iterator it = connectors.values().iterator(); it.hasNext();) {
      double[] c = (double[]) it.next();
      c[0] += dx;
      c[1] += dy;
      c[2] += dx;
      c[3] += dy;
    }
  }

  public void merge(TreeLayout other) {
    boxes.putAll(other.boxes);
    connectors.putAll(other.connectors);
  }

}
