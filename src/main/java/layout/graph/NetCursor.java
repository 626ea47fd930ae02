/*
 * Walks the nets of a board; ok() and net() are hasNext() and next() under a board's names.
 */
package layout.graph;

import layout.base.NodeCursor;

public interface NetCursor extends NodeCursor {

  default boolean ok() {
    return hasNext();
  }

  default Net net() {
    return (Net) next();
  }

}
