/*
 * Picks the out-edge of a node whose target's centre lies highest on the board; null for a leaf.
 */
package app.layout.tree;

import app.graph.Net;
import app.graph.Wire;
import app.graph.WireCursor;
import app.layout.Board;

class EdgeSelector {
  static Wire findMinEdge(Net node, Board graph) {
    Wire min = null;
    for (WireCursor c = node.outEdges(); c.ok(); c.next()) {
      if (min == null || graph.getCenterY(c.wire().target()) < graph.getCenterY(min.target())) {
        min = c.wire();
      }
    }
    return min;
  }
}
