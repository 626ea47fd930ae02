/*
 * Mutable record for one tree node's box: public spans and offset, with getTotalSpan summing the
 * three spans. The package-private fields carry per-pass layout state.
 */
package app.layout.tree;

import app.graph.WorkList;

/**
 * Data structure for a box representing nodes of a tree.
 */
public class NodeBox {
  public double leftSpan;
  public double rightSpan;
  public double middleSpan;
  public double offset;
  
  double extent;
  boolean visited;
  TwinBox twin;
  WorkList scratch;
  
  BoxOwner owner;
  
  double minY;
  double maxY;
  
  NodeBox(double offset) {
    this.visited = false;
    this.offset = offset;
    this.twin = null;
    owner = null;
    this.scratch = new WorkList();
  }
  
  /**
   * Returns the total span of this node box.
   * That is the sum of leftSpan, rightSpan, and the
   * middleSpan.
   */
  public double getTotalSpan() {
    // Example: left 5, right 7 and middle 20 give 32.
    return leftSpan + rightSpan + middleSpan;
  }
}
