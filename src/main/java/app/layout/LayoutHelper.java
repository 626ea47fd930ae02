/*
 * Steps that layouters share: a layout starts from edges without bends.
 */
package app.layout;

import app.graph.WireCursor;

public class LayoutHelper {
  public static void prepareGraph(Board graph) {
    for (WireCursor c = graph.edges(); c.ok(); c.next()) {
      resetEdgeLayout(graph.getEdgeLayout(c.wire()));
    }
  }

  public static void resetEdgeLayout(EdgeLayout path) {
    path.clearPoints();
  }
}
