package app.layout.tree;

import static org.junit.Assert.*;

import app.graph.Net;
import app.graph.NodeCursor;
import app.graph.NodeMap;
import app.layout.Board;
import org.junit.Test;

public class LeftRightPlacerTest {
  private final Board g = new Board();
  private final Net r = node(0, 0, 40), c = node(50, 60, 20), a = node(-50, -60, 20), b = node(0, 100, 20);
  private final LeftRightPlacer placer = new LeftRightPlacer();

  {
    g.createEdge(r, c);
    g.createEdge(r, a);
    g.createEdge(r, b);
  }

  private Net node(double x, double y, double w) {
    Net n = g.createNode();
    g.setSize(n, w, 20);
    g.setLocation(n, x, y);
    return n;
  }

  private void assertAt(Net n, double x, double y) {
    assertEquals(x, g.getX(n), 0);
    assertEquals(y, g.getY(n), 0);
  }

  private app.geom.Point end(Net n) {
    java.util.List<app.geom.Point> p = g.getEdgeLayout(n.firstInEdge()).getPoints();
    return p.get(p.size() - 1);
  }

  @Test
  public void childrenOrderedByXGoLeftRightAndLastBelowTheSpine() {
    placer.layoutTree(g);
    NodeCursor order = r.successors();
    assertSame(a, order.node());
    order.next();
    assertSame(b, order.node());
    // spine at x 20, gaps 20: a left of it, b right of it, the last child c below both
    assertAt(a, -20, 40);
    assertAt(b, 40, 40);
    assertAt(c, -10, 60);
    // a, a left child entered from below, gets its port slot on the south: its edge runs down the
    // spine and ends at its bottom centre
    assertEquals(20, ((app.geom.Point) g.getEdgeLayout(r.firstOutEdge()).getPoints().get(1)).getX(), 0);
    assertEquals(-10, end(a).getX(), 0);
    assertEquals(60, end(a).getY(), 0);
    NodeMap directions = g.createNodeMap();
    placer.assignDirections(r, directions);
    assertEquals((byte) 1, directions.get(a));
    assertEquals((byte) 3, directions.get(b));
    assertEquals((byte) 0, directions.get(c));
  }

  @Test
  public void providerAndLastChildOnlyDecideTheSideAndNegativeGapsAreRejected() {
    NodeMap left = g.createNodeMap();
    left.set(a, true);
    left.set(b, true);
    g.addDataProvider(LeftRightPlacer.DP_KEY, left);
    placer.setLastChildOnly(false);
    placer.layoutTree(g);
    assertAt(a, -20, 40);
    assertAt(b, -20, 80);
    assertEquals(40, g.getX(c), 0);
    try {
      placer.setLeafGap(-1);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals(20, placer.getLeafGap(), 0);
    }
  }

  @Test
  public void offsetAdjusterPutsTheRootLevelWithItsHighestChild() {
    placer.setAdjustingOffsets(true);
    placer.layoutTree(g);
    // a stood highest, at centre y -50
    assertEquals(-50, g.getCenterY(r), 0);
    assertAt(a, -20, -20);
  }
}
