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
  final List out = new ArrayList();
  final List in = new ArrayList();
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
    return out.isEmpty() ? null : (Wire) out.get(0);
  }

  public Wire firstInEdge() {
    return in.isEmpty() ? null : (Wire) in.get(0);
  }

  public WireCursor outEdges() {
    return new WireCursor(out);
  }

  public NodeCursor successors() {
    List targets = new ArrayList();
    for (int i = 0; i < out.size(); i++) {
      targets.add(((Wire) out.get(i)).target());
    }
    return new NodeCursor(targets);
  }

  public NodeCursor predecessors() {
    List sources = new ArrayList();
    for (int i = 0; i < in.size(); i++) {
      sources.add(((Wire) in.get(i)).source());
    }
    return new NodeCursor(sources);
  }

  public void sortOutEdges(Comparator c) {
    out.sort(c);
  }
}
