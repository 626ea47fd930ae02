/*
 * Graph of model nodes, on the common graph core.
 */
package app.graph.model;

public class Graph extends i.graph.Graph {
  public Node createNode() {
    return (Node) add(new Node());
  }
}
