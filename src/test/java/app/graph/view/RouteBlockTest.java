/*
 * Route blocks take the accepted nets out of a connector graph.
 */
package app.graph.view;

import static org.junit.Assert.*;

import app.graph.model.Graph;
import app.graph.model.Node;
import app.graph.model.NodeList;
import java.util.List;
import org.junit.Test;

public class RouteBlockTest {
  @Test
  public void blockTakesOutTheNetsTheFilterAcceptsAndGathersThemOnCreate() {
    Graph owner = new Graph(), connector = new Graph();
    Node a = owner.createNode(), b = owner.createNode(), c = owner.createNode();
    Node na = connector.createNode(), nb = connector.createNode(), nc = connector.createNode();
    connector.createEdge(nb, nc);
    RouteLayoutContext ctx = new RouteLayoutContext();
    ctx.nets.put(a, na);
    ctx.nets.put(b, nb);
    ctx.nets.put(c, nc);
    // b is fixed, so its net nb stays in the connector when the route is made.
    ctx.fixed.add(b);
    RouteBlock block = ctx.createBlock(owner, new NodeList(a, b, c));
    // createRoute takes na and nc out of the connector, and the nb to nc edge with them, and the
    // route holds two nodes with na first.
    RouteBlock route = (RouteBlock) block.createRoute(connector);
    assertEquals(List.of(nb), connector.nodes());
    assertTrue(connector.edges().isEmpty());
    assertEquals(2, route.nodes.size());
    assertSame(na, route.nodes.firstNode());
    // With nothing fixed any more, the delegating block's removeRoute takes nb out as well.
    ctx.fixed.clear();
    new DelegatingRouteBlock(owner, block).removeRoute(connector);
    assertTrue(connector.nodes().isEmpty());
  }
}
