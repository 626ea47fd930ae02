/*
 * Root finding and node heights for directed acyclic graphs.
 */
package app.algo;

import app.graph.GraphData;
import app.graph.Net;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeMap;

public class GraphAlgorithms {
  /**
   * The first node without in-edges, else the graph's first node.
   */
  public static Net findRoot(GraphData graph) {
    for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
      if (c.node().inDegree() == 0) {
        return c.node();
      }
    }
    return graph.firstNode();
  }

  /**
   * Stores in heights the number of nodes on the longest path down from each node: 1 for a leaf.
   */
  public static void computeHeights(GraphData graph, NodeMap heights) {
    for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
      height(c.node(), heights);
    }
  }

  private static int height(Node v, NodeMap heights) {
    Object known = heights.get(v);
    if (known != null) {
      return (Integer) known;
    }
    int h = 0;
    for (NodeCursor c = v.successors(); c.ok(); c.next()) {
      h = Math.max(h, height(c.node(), heights));
    }
    heights.set(v, h + 1);
    return h + 1;
  }
}
