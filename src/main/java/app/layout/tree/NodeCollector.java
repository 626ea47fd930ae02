/*
 * A depth-first search that lists the nodes in the order it first reaches them.
 */
package app.layout.tree;

import app.algo.DepthFirstSearch;
import app.graph.Node;
import app.graph.NodeList;

class NodeCollector extends DepthFirstSearch {
  private final NodeList nodes;

  NodeCollector(PathLayouter owner, NodeList nodes) {
    this.nodes = nodes;
  }

  protected void preVisit(Node v) {
    nodes.add(v);
  }
}
