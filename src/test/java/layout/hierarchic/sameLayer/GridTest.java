/*
 * Tests how Grid routes self-loop wires by the PinSide codes stored in the SOURCE_KEY and
 * TARGET_KEY tables. The node is 40 by 20. The asserted points place side 1 on the top, side 2 on
 * the bottom and side 4 on the right. route(false) leaves a wire without bends. route(true) sends
 * it around the node's outline, outside any loops on the sides it passes.
 */
package layout.hierarchic.sameLayer;

import layout.base.Node;
import layout.geom.Point;
import layout.graph.Wire;
import layout.hierarchic.Board;
import layout.hierarchic.Layers;
import layout.hierarchic.PinSide;
import layout.util.Maps;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GridTest {

  private final Board board = new Board();

  private final Maps.Table sources = new Maps.Table(), targets = new Maps.Table();

  /**
   * Both ends are the same node. The source side carries the strong flag, while the target side is
   * built without one.
   */
  private Wire wire(Node net, int from, boolean strong, int to) {
    Wire w = board.connect(net, net);
    sources.set(w, new PinSide((byte) from, strong));
    targets.set(w, PinSide.create((byte) to));
    return w;
  }

  private String path(Wire w) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < board.bendsOf(w).size(); i++) {
      Point p = (Point) board.bendsOf(w).get(i);
      s.append(Math.round(p.x)).append(',').append(Math.round(p.y)).append(' ');
    }
    return s.toString().trim();
  }

  private Node net() {
    Node n = board.createNet();
    board.setSize(n, 40, 20);
    // Every call registers the same two tables, so wires added before or after a node are seen.
    board.setData(Layers.SOURCE_KEY, sources);
    board.setData(Layers.TARGET_KEY, targets);
    return n;
  }

  @Test
  public void routesWireAroundTheCornerOfItsSidesAndClearsItAgain() {
    Wire w = wire(net(), 1, false, 4);
    // Without routing, the wire has no bends and its source point is the node's centre, 20,10.
    new Grid(board, new Maps.Table()).route(false);
    assertEquals("", path(w));
    assertEquals(20, board.getSourcePoint(w).x, 0);
    assertEquals(10, board.getSourcePoint(w).y, 0);
    new Grid(board, new Maps.Table()).route(true);
    // Routing twice gives the same three bends, so a second run does not stack bends on the first.
    new Grid(board, new Maps.Table()).route(true);
    // The wire goes up 10 past the top, right to x 50 (10 past the right side at 40), then down to
    // y 10, the middle of the right side.
    assertEquals("20,-10 50,-10 50,10", path(w));
    assertEquals(0, board.getSourcePoint(w).y, 0);
    assertEquals(40, board.getTargetPoint(w).x, 0);
  }

  @Test
  public void wireToOppositeSideCrossesOutsideTheLoopsOfTheSideBetween() {
    Node n = net();
    Wire cross = wire(n, 1, true, 2), loop = wire(n, 4, false, 4);
    new Grid(board, new Maps.Table()).route(true);
    // The right-side loop takes the lane at x 50, with bends 3 above and 3 below the side's
    // middle.
    assertEquals("50,7 50,13", path(loop));
    // The top-to-bottom wire passes the right side at x 60, one lane outside the loop, and ends 10
    // below the bottom at y 30.
    assertEquals("20,-10 60,-10 60,30 20,30", path(cross));
    // Here the source point stays at height 10, while the single wire in the first test moved to
    // the top at 0.
    assertEquals(10, board.getSourcePoint(cross).y, 0);
  }

}
