/*
 * Directed edge of a Graph between a source and a target node.
 */
package i.graph;

public class Edge {
  Graph graph;
  Node source, target;

  public Node source() {
    return source;
  }

  public Node target() {
    return target;
  }

  public Graph getGraph() {
    return graph;
  }
}
