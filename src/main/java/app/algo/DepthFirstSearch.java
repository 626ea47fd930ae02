/*
 * Visits every node of a graph once, depth first: from the start node, then from each node not yet
 * reached, in the graph's order. A directed search follows out-edges only; an undirected one
 * follows in-edges too. Subclasses get each node as it is first reached.
 */
package app.algo;

import app.graph.GraphData;
import app.graph.Node;
import app.graph.NodeCursor;

import java.util.HashSet;
import java.util.Set;

public abstract class DepthFirstSearch {
  private boolean directed;
  private final Set reached = new HashSet();

  public void setDirected(boolean directed) {
    this.directed = directed;
  }

  public void start(GraphData graph, Node first) {
    reached.clear();
    visit(first);
    for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
      visit(c.node());
    }
  }

  private void visit(Node v) {
    if (!reached.add(v)) {
      return;
    }
    preVisit(v);
    for (NodeCursor c = v.successors(); c.ok(); c.next()) {
      visit(c.node());
    }
    if (!directed) {
      for (NodeCursor c = v.predecessors(); c.ok(); c.next()) {
        visit(c.node());
      }
    }
  }

  protected abstract void preVisit(Node v);
}
