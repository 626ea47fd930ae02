/*
 * Layout context of route blocks: maps block nodes to their nets and keeps the fixed nodes, whose
 * nets stay. It creates the blocks, and they ask it for the removal filter and each node's net.
 */
package app.graph.view;

import app.graph.model.Graph;
import app.graph.model.Node;
import app.graph.model.NodeList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class RouteLayoutContext {
  final Map nets = new HashMap();
  final Set fixed = new HashSet();

  RouteBlock createBlock(Graph owner, NodeList nodes) {
    return new RouteBlock(this, owner, nodes);
  }

  /* No filter while no node is fixed. */
  static RemovalFilter removalFilter(RouteLayoutContext c, Graph connector) {
    return c.fixed.isEmpty() ? null : new RemovalFilter() {
      public boolean acceptRemoval(Node n) {
        return !c.fixed.contains(n);
      }
    };
  }

  /* The node's net, if it is in the connector graph. */
  static Node findNet(RouteLayoutContext c, Graph owner, Node n, Graph connector) {
    Node net = (Node) c.nets.get(n);
    return net != null && net.getGraph() == connector ? net : null;
  }
}
