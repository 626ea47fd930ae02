/*
 * A node of a GraphData with its incoming and outgoing edges, the latter in an order that
 * sortOutEdges can change. Every node is created as a Net by its graph.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Node {
  private final GraphData graph;
  final List<Wire> out = new ArrayList<>();
  final List<Wire> in = new ArrayList<>();
  private Object info;

  Node(GraphData graph) {
    this.graph = graph;
  }

  public GraphData getGraph() {
    return graph;
  }

  public Object getInfo() {
    return info;
  }

  public void setInfo(Object info) {
    this.info = info;
  }

  public int outDegree() {
    return out.size();
  }

  public int inDegree() {
    return in.size();
  }

  public Wire firstOutEdge() {
    return out.isEmpty() ? null : out.get(0);
  }

  public Wire firstInEdge() {
    return in.isEmpty() ? null : in.get(0);
  }

  public WireCursor outEdges() {
    return new WireCursor(out);
  }

  public NodeCursor successors() {
    return new NodeCursor(out.stream().map(Edge::target).toList());
  }

  public NodeCursor predecessors() {
    return new NodeCursor(in.stream().map(Edge::source).toList());
  }

  public void sortOutEdges(Comparator c) {
    out.sort(c);
  }
}
