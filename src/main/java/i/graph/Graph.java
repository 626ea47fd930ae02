/*
 * Directed graph holding its nodes and edges. Edges can be reconnected, and nodes moved to another
 * graph together with the edges between them.
 */
package i.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Graph {
  private final List nodes = new ArrayList();
  private final List edges = new ArrayList();

  public Node createNode() {
    return add(new Node());
  }

  protected Node add(Node n) {
    n.graph = this;
    nodes.add(n);
    return n;
  }

  public Edge createEdge(Node source, Node target) {
    Edge e = new Edge();
    e.graph = this;
    edges.add(e);
    changeEdge(e, source, target);
    return e;
  }

  public void changeEdge(Edge e, Node source, Node target) {
    e.source = source;
    e.target = target;
  }

  /* Edges with both ends among the moved nodes go along; others stay where they are. */
  public void moveSubgraph(NodeList list, Graph target) {
    for (int i = 0; i < list.items.size(); i++) {
      Node n = (Node) list.items.get(i);
      nodes.remove(n);
      target.add(n);
    }
    for (Iterator it = edges.iterator(); it.hasNext();) {
      Edge e = (Edge) it.next();
      if (e.source.graph == target && e.target.graph == target) {
        it.remove();
        e.graph = target;
        target.edges.add(e);
      }
    }
  }

  /* Removes the node and its edges. */
  public void remove(Node n) {
    if (nodes.remove(n)) {
      for (Iterator it = edges.iterator(); it.hasNext();) {
        Edge e = (Edge) it.next();
        if (e.source == n || e.target == n) {
          it.remove();
        }
      }
      n.graph = null;
    }
  }

  public List nodes() {
    return Collections.unmodifiableList(nodes);
  }

  public List edges() {
    return Collections.unmodifiableList(edges);
  }
}
