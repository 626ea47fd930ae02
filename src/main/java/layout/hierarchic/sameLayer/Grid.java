/*
 * Routes the wires that connect two pins of one net on a board. It creates a Router and runs its
 * steps in order: clearRoutes to empty old bends; assignSegments; for each net, its wires ordered
 * by a LayerComparator (wires with a strong source side first, then the primary or secondary
 * RouteComparator over the given values) and balanceNet; routeAll; then applyRoutes to keep the
 * routes or clearRoutes to take them off; release.
 */
package layout.hierarchic.sameLayer;

import layout.graph.NetCursor;
import layout.graph.ValueMap;
import layout.graph.Wire;
import layout.hierarchic.Board;
import layout.hierarchic.PinSide;

import java.util.Comparator;

public class Grid {

  private final Board board;

  private final Comparator order;

  public Grid(Board board, ValueMap values) {
    this.board = board;
    order = new LayerComparator(this, new RouteComparator(values, RouteComparator.MODE_PRIMARY),
        new RouteComparator(values, RouteComparator.MODE_SECONDARY));
  }

  /** Side index 0 top, 1 right, 2 bottom, 3 left of a side code 1, 4, 2, 8; else the fallback. */
  static int sideIndex(byte side, int fallback) {
    return side == 1 ? 0 : side == 4 ? 1 : side == 2 ? 2 : side == 8 ? 3 : fallback;
  }

  PinSide sideOf(Wire w) {
    return PinSide.sourceSide(board, w);
  }

  public void route(boolean keep) {
    Router router = new Router(board, this);
    if (router.hasWires()) {
      router.clearRoutes();
      router.assignSegments();
      for (NetCursor c = board.nets(); c.ok(); c.advance()) {
        router.netState(c.net()).wires.sort(order);
        router.balanceNet(c.net());
      }
      router.routeAll();
      if (keep) {
        router.applyRoutes();
      } else {
        router.clearRoutes();
      }
    }
    router.release();
  }

}
