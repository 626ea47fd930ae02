/*
 * Walks the wires of a board; ok() and wire() are hasNext() and next() under a board's names.
 */
package layout.graph;

import layout.base.EdgeCursor;

public interface WireCursor extends EdgeCursor {

  default boolean ok() {
    return hasNext();
  }

  default Wire wire() {
    return (Wire) next();
  }

}
