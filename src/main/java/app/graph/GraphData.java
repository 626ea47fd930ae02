/*
 * The structure of a graph: its nodes and edges, in creation order. Edges can be set aside and
 * restored; a set-aside edge leaves the lists of its nodes and of the graph until it is restored.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

public class GraphData {
  private final List nodes = new ArrayList();
  private final List edges = new ArrayList();

  public Net createNode() {
    Net n = new Net(this);
    nodes.add(n);
    return n;
  }

  public Wire createEdge(Node source, Node target) {
    Wire e = new Wire(source, target);
    restoreEdge(e);
    return e;
  }

  public void hideEdge(Wire e) {
    edges.remove(e);
    e.source().out.remove(e);
    e.target().in.remove(e);
  }

  public void restoreEdge(Wire e) {
    edges.add(e);
    e.source().out.add(e);
    e.target().in.add(e);
  }

  public NodeCursor nodes() {
    return new NodeCursor(nodes);
  }

  public WireCursor edges() {
    return new WireCursor(edges);
  }

  public int nodeCount() {
    return nodes.size();
  }

  public boolean isEmpty() {
    return nodes.isEmpty();
  }

  public Net firstNode() {
    return nodes.isEmpty() ? null : (Net) nodes.get(0);
  }
}
