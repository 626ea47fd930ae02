/*
 * Ordered list of nodes.
 */
package i.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * Nodes kept in the order added, with repeats allowed; the constructor adds its arguments left to
 * right, and firstNode gives null when empty.
 */
public class NodeList {
  protected final List items = new ArrayList();

  public NodeList(Node... nodes) {
    for (Node n : nodes) {
      add(n);
    }
  }

  public void add(Node n) {
    items.add(n);
  }

  public int size() {
    return items.size();
  }

  public Node firstNode() {
    return items.isEmpty() ? null : (Node) items.get(0);
  }
}
