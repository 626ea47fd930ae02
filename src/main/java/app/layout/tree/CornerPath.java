/*
 * Moves the point where a node's incoming edge ends, taken from the node's centre. Bound 0 is a
 * node of the normal drawing size, read through the scaled snaps; bound 1 is the node itself.
 */
package app.layout.tree;

class CornerPath extends BoundedPath {
  CornerPath(OrientedLayout corner) {
    super(corner);
  }
}
