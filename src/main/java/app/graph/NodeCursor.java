/*
 * Walks a list of nodes once, from the first to the last.
 */
package app.graph;

import java.util.List;

public class NodeCursor {
  private final List<? extends Node> nodes;
  private int index;

  NodeCursor(List<? extends Node> nodes) {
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
