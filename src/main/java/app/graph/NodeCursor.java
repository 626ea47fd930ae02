/*
 * Walks a list of nodes once, from the first to the last.
 */
package app.graph;

import java.util.List;

public class NodeCursor {
  private final List nodes;
  private int index;

  NodeCursor(List nodes) {
    this.nodes = nodes;
  }

  public boolean ok() {
    return index < nodes.size();
  }

  public void next() {
    index++;
  }

  public Net node() {
    return (Net) nodes.get(index);
  }
}
