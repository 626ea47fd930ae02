/*
 * An EdgeCursor under the tree layouters' name, whose wire() is edge().
 */
package app.graph;

import java.util.List;

public class WireCursor extends EdgeCursor {
  WireCursor(List edges) {
    super(edges);
  }

  public Wire wire() {
    return edge();
  }
}
