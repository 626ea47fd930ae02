/*
 * Tests for rooted trees. Self-loops and edges that repeat an earlier edge between the same two
 * nodes do not count against a tree; prepareTree sets them aside and hands them back.
 */
package app.algo;

import app.graph.GraphData;
import app.graph.NetList;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.Wire;
import app.graph.WireCursor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Trees {
  /**
   * True when, apart from the extra edges, one node has no in-edge, every other node has one, and
   * all nodes are reached from the first.
   */
  public static boolean isTree(GraphData graph) {
    Set extra = new HashSet(extraEdges(graph));
    Set children = new HashSet();
    int edges = 0;
    for (WireCursor c = graph.edges(); c.ok(); c.next()) {
      if (!extra.contains(c.wire())) {
        children.add(c.wire().target());
        edges++;
      }
    }
    int n = graph.nodeCount();
    if (n == 0 || edges != n - 1 || children.size() != edges) {
      return false;
    }
    for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
      if (!children.contains(c.node())) {
        return reach(c.node(), new HashSet()) == n;
      }
    }
    return false;
  }

  public static NetList prepareTree(GraphData graph) {
    NetList extra = extraEdges(graph);
    for (Iterator i = extra.iterator(); i.hasNext();) {
      graph.hideEdge((Wire) i.next());
    }
    return extra;
  }

  private static NetList extraEdges(GraphData graph) {
    NetList extra = new NetList();
    for (NodeCursor n = graph.nodes(); n.ok(); n.next()) {
      Set targets = new HashSet();
      for (WireCursor c = n.node().outEdges(); c.ok(); c.next()) {
        if (c.wire().target() == n.node() || !targets.add(c.wire().target())) {
          extra.add(c.wire());
        }
      }
    }
    return extra;
  }

  private static int reach(Node v, Set seen) {
    if (!seen.add(v)) {
      return 0;
    }
    int count = 1;
    for (NodeCursor c = v.successors(); c.ok(); c.next()) {
      count += reach(c.node(), seen);
    }
    return count;
  }
}
