/*
 * The NodeLayout that port placements take and give back.
 */
package app.layout.tree;

import app.graph.Net;
import app.layout.Board;

import java.awt.geom.Rectangle2D;

public class BoxAllocation extends NodeLayout {
  BoxAllocation(Net node, Rectangle2D bounds, int[] slots) {
    super(node, bounds, slots);
  }

  /**
   * Takes the node's upper-left corner and size from the board. Its two connector slots start at 0
   * in a new array, so no allocation shares slots with another.
   */
  static BoxAllocation of(Board graph, Net node) {
    return new BoxAllocation(node, new Rectangle2D.Double(graph.getX(node), graph.getY(node),
        graph.getWidth(node), graph.getHeight(node)), new int[2]);
  }
}
