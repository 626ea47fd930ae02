/*
 * A ShapeBox under the names EdgeLayout and the alignments use. Segments are spans along one axis
 * at a position on the other: constrainVertically takes a row (an x span at a y), and
 * constrainHorizontally, extendOutline and the left and right borders take columns.
 */
package app.layout.tree;

import app.geom.Segment;

import java.awt.geom.Rectangle2D;
import java.util.List;

class OrientedLayout extends ShapeBox {
  /** Set for a box placed left of a column, which then keeps its distance on that side. */
  boolean leftSide;

  OrientedLayout(Matrix2 matrix, NodeLayout node) {
    super(matrix, node);
  }

  NodeExtent getNodeExtent() {
    double a = getAnchor();
    return new NodeExtent(a - x, x + w - a, w / 2);
  }

  Range getPortRange() {
    return new Range(x, w);
  }

  double getAnchor() {
    return x + w / 2 + offset;
  }

  void setPositionX(double px) {
    move(px - x, 0);
  }

  double getOffset() {
    return offset;
  }

  void setOffset(double offset) {
    this.offset = offset;
  }

  double getX() {
    return x;
  }

  double getY() {
    return y;
  }

  void setLocation(double nx, double ny) {
    move(nx - x, ny - y);
  }

  /** Puts the top at the row's position plus d, if the row spans the box. */
  void constrainVertically(Segment row, double d) {
    if (row.getMin() <= getMaxX() && getMinX() <= row.getMax()) {
      move(0, row.getPosition() + d - outline.getMinY());
    }
  }

  /** Keeps d from the column, on the right or for a left box on the left, if it spans the box. */
  void constrainHorizontally(Segment column, double d) {
    if (column.getMin() <= outline.getMaxY() && outline.getMinY() <= column.getMax()) {
      move(leftSide ? column.getPosition() - d - getMaxX() : column.getPosition() + d - getMinX(), 0);
    }
  }

  /** A border segment (0 top, 1 right, 2 bottom, 3 left) that update takes into the outline. */
  Segment getBorder(int side) {
    Segment s = new Segment(0, 0, 0);
    (side % 2 == 0 ? rows : columns).add(s);
    return s;
  }

  /** Widens the column to the outline's height and moves it to the outline's right side. */
  void extendOutline(Segment column) {
    column.set(Math.min(column.getMin(), outline.getMinY()), Math.max(column.getMax(), outline.getMaxY()),
        Math.max(column.getPosition(), getMaxX()));
  }

  void addOutline(Segment row) {
    outline.add(row.getMin(), row.getPosition());
    outline.add(row.getMax(), row.getPosition());
  }

  void include(List layouts) {
    for (Object l : layouts) {
      absorb((ShapeBox) l);
    }
  }

  double getMinX() {
    return outline.getMinX();
  }

  double getMaxX() {
    return outline.getMaxX();
  }

  Rectangle2D getBounds() {
    return (Rectangle2D) outline.clone();
  }

  void complete() {
    finish();
  }
}
