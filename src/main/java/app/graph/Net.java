/*
 * The tree layouters' name for a Node; every node of a graph is a Net, so both names serve.
 */
package app.graph;

public class Net extends Node {
  Net(GraphData graph) {
    super(graph);
  }
}
