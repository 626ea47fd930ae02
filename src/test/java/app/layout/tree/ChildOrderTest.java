/*
 * Checks how tree stages reorder a root's children: each test adds children at given x positions,
 * runs one stage and reads the root's successors in order. RowTreeLayouter follows a row map,
 * CoordinateAssigner must rank afresh when reused after a child moves, and MultiParentSupport puts
 * a child with a second parent first.
 */
package app.layout.tree;

import static org.junit.Assert.*;

import app.graph.Net;
import app.graph.NodeCursor;
import app.graph.NodeMap;
import app.layout.Board;
import org.junit.Test;

public class ChildOrderTest {
  private final Board g = new Board();
  private final Net root = g.createNode();

  /**
   * Each child is a new node at x, 0 joined to the root by a new edge.
   */
  private Net child(double x) {
    Net n = g.createNode();
    g.setLocation(n, x, 0);
    g.createEdge(root, n);
    return n;
  }

  /**
   * Steps through the root's successors and matches each against the next expected node;
   * successors past the expected ones are not checked.
   */
  private void assertChildren(Net... expected) {
    NodeCursor c = root.successors();
    for (Net n : expected) {
      assertSame(n, c.node());
      c.next();
    }
  }

  @Test
  public void rowTreeLayouterPlacesChildrenByRow() {
    Net a = child(0), b = child(0), c = child(0);
    NodeMap rows = g.createNodeMap();
    // Rows 2, 0 and 1 give the order b, c, a, and the layout places them left to right in that
    // order.
    rows.set(a, 2);
    rows.set(b, 0);
    rows.set(c, 1);
    new RowTreeLayouter(rows).layoutTree(g);
    assertChildren(b, c, a);
    assertTrue(g.getX(b) < g.getX(c) && g.getX(c) < g.getX(a));
  }

  @Test
  public void coordinateAssignerOrdersByCoordinateThenRank() {
    // Children at 3000, 500 and 0 end up ordered near, left, far.
    Net far = child(3000), near = child(500), left = child(0);
    new CoordinateAssigner().apply(g);
    assertChildren(near, left, far);
  }

  @Test
  public void reusedCoordinateAssignerRanksAfresh() {
    Net far = child(3000), near = child(500), left = child(0);
    CoordinateAssigner assigner = new CoordinateAssigner();
    assigner.apply(g);
    // Moving far to 0 and rerunning the same assigner puts far first, so no ranking is carried
    // over from the first run.
    g.setLocation(far, 0, 0);
    assigner.apply(g);
    assertChildren(far, near, left);
  }

  @Test
  public void multiParentSupportPutsChildrenWithOtherParentsFirst() {
    Net single = child(0), shared = child(0);
    // shared now has a second parent, single.
    g.createEdge(single, shared);
    new MultiParentSupport().apply(g);
    assertChildren(shared, single);
    NodeMap parents = g.createNodeMap();
    parents.set(shared, true);
    NodeWeightProvider weights = new NodeWeightProvider(parents);
    assertEquals(1, weights.getDouble(root.firstOutEdge()), 0);
    assertEquals(10, weights.getDouble(root.firstOutEdge().nextOutEdge()), 0);
  }
}
