/*
 * Node of a Graph; knows the graph that holds it.
 */
package i.graph;

public class Node {
  Graph graph;

  public Graph getGraph() {
    return graph;
  }
}
