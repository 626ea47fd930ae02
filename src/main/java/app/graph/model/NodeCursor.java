/*
 * Cursor over a node list: next gives the node at the current position without moving, advance
 * moves on, and hasNext tells whether the position still holds a node.
 */
package app.graph.model;

import java.util.List;

public class NodeCursor {
  private final List nodes;
  private int index;

  NodeCursor(List nodes) {
    this.nodes = nodes;
  }

  public boolean hasNext() {
    return index < nodes.size();
  }

  public Node next() {
    return (Node) nodes.get(index);
  }

  public void advance() {
    index++;
  }
}
