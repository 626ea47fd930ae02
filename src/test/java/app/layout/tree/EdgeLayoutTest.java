package app.layout.tree;

import static org.junit.Assert.*;

import app.geom.Point;
import app.graph.Net;
import app.graph.NodeMap;
import app.layout.Board;
import java.util.List;
import org.junit.Test;

public class EdgeLayoutTest {
  private final Board g = new Board();
  private final Net r = node(0, 0, 40), a = node(100, 0, 20), b = node(200, 0, 20);

  {
    g.createEdge(r, a);
    g.createEdge(r, b);
    a.setInfo("a");
  }

  private Net node(double x, double y, double w) {
    Net n = g.createNode();
    g.setSize(n, w, 20);
    g.setLocation(n, x, y);
    return n;
  }

  private void assertBends(Net n, double... xy) {
    List<Point> p = g.getEdgeLayout(n.firstInEdge()).getPoints();
    assertEquals(xy.length / 2, p.size());
    for (int i = 0; i < p.size(); i++) {
      assertEquals(xy[2 * i], p.get(i).getX(), 0);
      assertEquals(xy[2 * i + 1], p.get(i).getY(), 0);
    }
  }

  @Test
  public void childrenInARowBelowTheCentredParentOverABus() {
    new EdgeLayout().layoutTree(g);
    // the root keeps its bottom centre
    assertEquals(0, g.getX(r), 0);
    assertEquals(0, g.getY(r), 0);
    assertEquals(-10, g.getX(a), 0);
    assertEquals(40, g.getY(a), 0);
    assertEquals(30, g.getX(b), 0);
    // a, which has info, entered from its left, so its corner is snapped to its top right; b
    // keeps its top centre
    assertBends(a, 20, 20, 20, 30, 10, 30, 10, 40);
    assertBends(b, 20, 20, 20, 30, 40, 30, 40, 40);
  }

  @Test
  public void markedParentGoesLeftRatioAndReversedMoveChildrenAndBus() {
    NodeMap marked = g.createNodeMap();
    marked.set(r, true);
    g.addDataProvider(OrientedPlacer.markerKey, marked);
    new EdgeLayout().layoutTree(g);
    assertEquals(g.getX(a) - 20, g.getX(r) + 40, 0);
    g.removeDataProvider(OrientedPlacer.markerKey);

    EdgeLayout ratio = new EdgeLayout(Matrix2.IDENTITY, Alignment.DEFAULT);
    ratio.setRatio(0);
    ratio.layoutTree(g);
    assertEquals(60, g.getY(a), 0);

    EdgeLayout reversed = new EdgeLayout();
    reversed.setReversed(true);
    reversed.layoutTree(g);
    assertEquals(40, g.getY(a), 0);
    // the anchor, where the edges leave, moves spacing left; the bus lies on the children's tops
    assertBends(b, g.getX(r), 20, g.getX(r), 40, g.getX(b) + 10, 40);
  }
}
