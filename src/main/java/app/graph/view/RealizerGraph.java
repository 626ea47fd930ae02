/*
 * Graph whose nodes and edges each have a realizer. Binding a realizer to an edge also tells the
 * realizer its edge.
 */
package app.graph.view;

import i.graph.Edge;
import i.graph.Node;
import java.util.HashMap;
import java.util.Map;

public class RealizerGraph extends i.graph.Graph {
  private final Map realizers = new HashMap();

  public Node createNode(GraphElement r) {
    Node n = createNode();
    realizers.put(n, r);
    return n;
  }

  public Edge createEdge(Node source, Node target, GraphElement r) {
    Edge e = createEdge(source, target);
    setRealizer(e, r);
    return e;
  }

  void setRealizer(Edge e, GraphElement r) {
    r.edge = e;
    realizers.put(e, r);
  }

  GraphElement getRealizer(Object element) {
    return (GraphElement) realizers.get(element);
  }
}
