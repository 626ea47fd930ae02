/*
 * Moves the box of a subtree that has children, given the union of the children's outlines and
 * the direction the node was laid out in.
 */
package app.layout.tree;

import java.awt.geom.Rectangle2D;
import java.util.List;

abstract class BaseOffsetAssigner {
  void assignOffsets(SubtreeBox box, List children, double direction) {
    if (!children.isEmpty()) {
      assignOffset(box, children, Alignment.boundsOf(children), direction);
    }
  }

  protected abstract void assignOffset(SubtreeBox context, List children, Rectangle2D offsets, double direction);
}
