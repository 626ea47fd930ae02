/*
 * How far a node reaches left and right of its anchor, and the gap it leaves beside it: half its
 * width.
 */
package app.layout.tree;

class NodeExtent {
  private final double left;
  private final double right;
  private final double gap;

  NodeExtent(double left, double right, double gap) {
    this.left = left;
    this.right = right;
    this.gap = gap;
  }

  double getLeft() {
    return left;
  }

  double getRight() {
    return right;
  }

  double getGap() {
    return gap;
  }
}
