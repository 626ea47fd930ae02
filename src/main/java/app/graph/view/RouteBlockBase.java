/*
 * Block of nodes that belongs to a graph; subclasses decide how its routes are taken out.
 */
package app.graph.view;

import app.graph.model.Graph;
import app.graph.model.Node;
import app.graph.model.NodeList;

abstract class RouteBlockBase implements RouteBlockHandle {
  final Graph blockOwner;
  final NodeList nodes;

  RouteBlockBase(Graph owner) {
    this(owner, new NodeList());
  }

  RouteBlockBase(Graph owner, Node node) {
    this(owner, new NodeList(node));
  }

  RouteBlockBase(Graph owner, NodeList nodes) {
    this.blockOwner = owner;
    this.nodes = nodes;
  }

  void add(Node n) {
    nodes.add(n);
  }
}
