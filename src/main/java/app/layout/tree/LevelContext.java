/*
 * Collects the nodes of one tree level and tracks how far their boxes reach on either side of each
 * node's projected position. getSpan then adds this level's right extent, the gap and the next
 * level's left extent.
 */
package app.layout.tree;

import app.graph.Net;
import app.graph.NetCollection;

/**
 * Holds the data of one level of the tree: its nodes, the left and right
 * extents of their boxes, the gap to the next level and the offset.
 */
class LevelContext 
{
  private int level;
  private TreeLevelLayouter layouter;
  private NetCollection children;
  private double leftExtent;
  private double rightExtent;
  private double gap;
  private double offset;

  /**
   * Extents, gap and offset start at zero, so setOffset must come before nodes are added for the
   * offset to count.
   */
  LevelContext(int level, TreeLevelLayouter layouter) {
    children = new NetCollection();
    this.layouter = layouter;
    this.level = level;
  }

  void addNode(Net node, ShapeBox nodeBox, Matrix2 matrix) {
    children.add(node);

    ProjectedPoint location = new ProjectedPoint(matrix.getInverse(), layouter.getLayout().getPosition(node));

    // Example: base 40, factor 1, offset 10 and a box from 35 to 65 give pos 50, left 15 and right
    // 15. Each extent keeps its largest value and never drops below zero.
    double pos = location.base() + location.factor() * offset;
    double left = pos - nodeBox.getMin();
    double right = nodeBox.getMax() - pos;

    if (left > leftExtent) {
      leftExtent = left;
    }

    if (right > rightExtent) {
      rightExtent = right;
    }
  }

  /**
   * Like addNode, but builds the box from the context's allocation, widens both sides by the given
   * amounts and does not record the node in children.
   */
  void addNodeAt(Net node, AllocationContext context, Matrix2 matrix, double leftExt, double rightExt) {
    BoxAllocation alloc = context.getAllocation(node);
    ShapeBox nodeBox = new ShapeBox(matrix, alloc);

    ProjectedPoint location = new ProjectedPoint(matrix.getInverse(), layouter.getLayout().getPosition(node));

    double pos = location.base() + location.factor() * offset;
    double left = pos - nodeBox.getMin() + leftExt;
    double right = nodeBox.getMax() - pos + rightExt;

    if (left > leftExtent) {
      leftExtent = left;
    }

    if (right > rightExtent) {
      rightExtent = right;
    }
  }

  public double getRightExtent() {
    return rightExtent;
  }

  public double getLeftExtent() {
    return leftExtent;
  }

  NetCollection getChildren() {
    return children;
  }

  int getLevel() {
    return level;
  }

  TreeLevelLayouter getLayouter() {
    return layouter;
  }

  public double getOffset() {
    return offset;
  }

  LevelContext nextLevel() {
    return TreeLevelLayouter.levelAt(getLayouter(), level + 1);
  }

  public double getSpan() {
    LevelContext nextLevel = nextLevel();
    return getRightExtent() + gap + nextLevel.getLeftExtent();
  }

  public void setGap(double gap) {
    this.gap = gap;
  }

  public double getGap() {
    return gap;
  }

  public void setOffset(double offset) {
    this.offset = offset;
  }

}
