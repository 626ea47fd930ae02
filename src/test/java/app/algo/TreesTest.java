/*
 * Checks Trees.isTree on empty, single-node, disconnected and cyclic boards, and the heights and
 * root that GraphAlgorithms finds on a small acyclic board.
 */
package app.algo;

import static org.junit.Assert.*;

import app.graph.Net;
import app.graph.NodeMap;
import app.layout.Board;
import org.junit.Test;

public class TreesTest {
  private final Board g = new Board();

  @Test
  public void treeNeedsOneRootReachingEveryNode() {
    assertFalse(Trees.isTree(g));
    g.createNode();
    assertTrue(Trees.isTree(g));
    Net a = g.createNode();
    Net b = g.createNode();
    // Three nodes and no edges: no one node reaches the other two.
    assertFalse(Trees.isTree(g));
    g.createEdge(a, b);
    g.createEdge(b, a);
    assertFalse(Trees.isTree(g));
  }

  @Test
  public void heightsCountLeavesAsOne() {
    Net r = g.createNode();
    Net a = g.createNode();
    Net b = g.createNode();
    g.createEdge(r, a);
    g.createEdge(a, b);
    // b is reached both straight from r and through a; r's height 3 counts r, a and b on the
    // longer path.
    g.createEdge(r, b);
    NodeMap heights = g.createNodeMap();
    GraphAlgorithms.computeHeights(g, heights);
    assertEquals(3, heights.getInt(r));
    assertEquals(1, heights.getInt(b));
    assertSame(r, GraphAlgorithms.findRoot(g));
  }
}
