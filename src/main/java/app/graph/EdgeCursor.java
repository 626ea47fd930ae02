/*
 * Walks a list of edges once, from the first to the last.
 */
package app.graph;

import java.util.List;

public class EdgeCursor {
  private final List edges;
  private int index;

  EdgeCursor(List edges) {
    this.edges = edges;
  }

  public boolean ok() {
    return index < edges.size();
  }

  public void next() {
    index++;
  }

  public Wire edge() {
    return (Wire) edges.get(index);
  }
}
