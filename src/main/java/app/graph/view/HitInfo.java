/*
 * The node under a point of a graph: the last created one whose realizer covers the point.
 */
package app.graph.view;

import i.graph.Node;
import java.util.List;

final class HitInfo {
  private Node node;

  HitInfo(RealizerGraph g, double x, double y) {
    List nodes = g.nodes();
    for (int i = 0; i < nodes.size(); i++) {
      Node n = (Node) nodes.get(i);
      GraphElement r = g.getRealizer(n);
      if (r != null && r.contains(x, y)) {
        node = n;
      }
    }
  }

  boolean hasHitNode() {
    return node != null;
  }

  Node getHitNode() {
    return node;
  }
}
