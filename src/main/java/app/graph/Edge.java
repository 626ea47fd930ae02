/*
 * A directed edge between two nodes. Every edge is created as a Wire by its graph.
 */
package app.graph;

public class Edge {
  private final Net source;
  private final Net target;

  Edge(Node source, Node target) {
    this.source = (Net) source;
    this.target = (Net) target;
  }

  public Net source() {
    return source;
  }

  public Net target() {
    return target;
  }

  /**
   * The next out-edge of the source, or null after the last one.
   */
  public Wire nextOutEdge() {
    int i = source.out.indexOf(this) + 1;
    return i < source.out.size() ? (Wire) source.out.get(i) : null;
  }
}
