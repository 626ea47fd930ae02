/*
 * The tree layouters' name for an Edge; every edge of a graph is a Wire, so both names serve.
 */
package app.graph;

public class Wire extends Edge {
  Wire(Node source, Node target) {
    super(source, target);
  }
}
