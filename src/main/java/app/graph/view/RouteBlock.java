/*
 * Moves nets out of a connector graph: it walks this block's own node list, asks the layout
 * context for a removal filter and the matching net, and removes each net found. createRoute and
 * removeRoute share this walk and differ only in whether the removed nets are gathered into a new
 * block.
 */
package app.graph.view;

import app.graph.model.Graph;
import app.graph.model.Node;
import app.graph.model.NodeCursor;
import app.graph.model.NodeList;

final class RouteBlock extends RouteBlockBase {
  private final RouteLayoutContext owner;

  RouteBlock(RouteLayoutContext owner, Graph graph) {
    super(graph);
    this.owner = owner;
  }

  RouteBlock(RouteLayoutContext owner, Graph graph, Node node) {
    super(graph, node);
    this.owner = owner;
  }

  RouteBlock(RouteLayoutContext owner, Graph graph, NodeList nodes) {
    super(graph, nodes);
    this.owner = owner;
  }

  public RouteBlockHandle createRoute(Graph connector) {
    // The new block shares this block's layout context, so later calls on it use the same filter
    // and net lookup.
    RouteBlock route = new RouteBlock(owner, connector);
    collectRoutes(connector, route);
    return route;
  }

  public void removeRoute(Graph connector) {
    collectRoutes(connector, null);
  }

  private void collectRoutes(Graph connector, RouteBlock route) {
    boolean singleStep = RouteSession.singleStep;
    // A null filter lets every node through.
    RemovalFilter filter = RouteLayoutContext.removalFilter(owner, connector);
    NodeCursor nets = nodes.iterator();
    while (nets.hasNext()) {
      if (filter == null || filter.acceptRemoval(nets.next())) {
        Node net = RouteLayoutContext.findNet(owner, blockOwner, nets.next(), connector);
        if (net != null) {
          connector.remove(net);
          if (route != null) route.add(net);
        }
      }
      nets.advance();
      // In single-step mode the walk stops after the first node.
      if (singleStep) break;
    }
  }
}
