package app.layout.tree;

import static org.junit.Assert.*;

import app.geom.Point;
import app.graph.Net;
import app.graph.NodeMap;
import app.layout.Board;
import java.util.List;
import org.junit.Test;

public class TreeLayererTest {
  private final Board g = new Board();
  private final Net r = node(0, 0, 40), a = node(100, 0), b = node(0, -60);

  {
    g.createEdge(r, a);
    g.createEdge(r, b);
  }

  private Net node(double x, double y, double... w) {
    Net n = g.createNode();
    g.setSize(n, w.length > 0 ? w[0] : 20, 20);
    g.setLocation(n, x, y);
    return n;
  }

  private Point end(Net n) {
    List<Point> p = g.getEdgeLayout(n.firstInEdge()).getPoints();
    return p.get(p.size() - 1);
  }

  @Test
  public void rootAboveItsSubtreesAndConnectorsBySideAndDirection() {
    TreeLayerer layerer = new TreeLayerer();
    layerer.layoutTree(g);
    assertEquals(0, g.getX(r), 0);
    assertEquals(0, g.getX(a), 0);
    assertEquals(40, g.getY(a), 0);
    assertEquals(40, g.getX(b), 0);
    // a was entered from the left: that side is blocked and the top placed, so its edge ends at
    // the top left corner; b was entered from below: the arranger blocks bottom and left, its
    // PlacementStrategy bottom and right, and b's edge ends at the top right corner
    assertEquals(0, end(a).getX(), 0);
    assertEquals(60, end(b).getX(), 0);
    assertEquals(40, end(b).getY(), 0);
    assertTrue(layerer.createDescriptor(null, g, a) instanceof LayerDescriptor);
  }

  @Test
  public void placementStrategyBlocksByTheInEdgeSideAndPlacesByMode() {
    NodeMap loc = g.createNodeMap();
    loc.set(b, BoxAllocation.of(g, b));
    loc.set(r, BoxAllocation.of(g, r));
    PlacementStrategy strategy = new PlacementStrategy();
    // b's in-edge enters its bottom (2): mode 0 blocks bottom and right (4) and places the top (1),
    // mode 1 blocks the bottom and places the right; the root blocks nothing
    assertArrayEquals(new int[] {2 | 4, 1}, strategy.placeEdges(loc, null, g, b, (byte) 0).slots);
    assertArrayEquals(new int[] {2, 4}, strategy.placeEdges(loc, null, g, b, (byte) 1).slots);
    assertArrayEquals(new int[] {0, 8}, strategy.placeEdges(loc, null, g, r, (byte) 3).slots);
  }
}
