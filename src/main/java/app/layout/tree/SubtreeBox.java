/*
 * An OrientedLayout under the names LeftRightPlacer and the offset assigners use. placeLeft and
 * placeRight stack the box below the column's position and move that position to the box's
 * bottom; keepDistance then keeps it off the column on the side it was placed on.
 */
package app.layout.tree;

import app.geom.Interval;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

class SubtreeBox extends OrientedLayout {
  SubtreeBox(Matrix2 matrix, NodeLayout node) {
    super(matrix, node);
  }

  double getConnectorX() {
    return connector().x;
  }

  double getConnectorY() {
    return connector().y;
  }

  void translateX(double d) {
    move(d, 0);
  }

  void translateY(double d) {
    move(0, d);
  }

  /** How far the point of the slot lies left of the interval's position. */
  double getDistance(int slot, Interval column) {
    return column.getPosition() - point(slots[slot]).x;
  }

  void placeLeft(Interval column, double gap) {
    leftSide = true;
    stack(column, gap);
  }

  void placeRight(Interval column, double gap) {
    leftSide = false;
    stack(column, gap);
  }

  private void stack(Interval column, double gap) {
    move(0, column.getPosition() + gap - outline.getMinY());
    column.set(column.getMin(), column.getMax(), outline.getMaxY());
  }

  void keepDistance(Interval column, double d) {
    constrainHorizontally(column, d);
  }

  /** Widens the interval's span by the box's height; its position stays. */
  void mergeInto(Interval column) {
    column.set(Math.min(column.getMin(), outline.getMinY()), Math.max(column.getMax(), outline.getMaxY()),
        column.getPosition());
  }

  void updatePorts() {
    update();
  }

  void append(SubtreeBox box) {
    absorb(box);
  }

  /** Widens the outline to the given area, given y first. */
  void setBounds(double minY, double minX, double height, double width) {
    outline.add(new Rectangle2D.Double(minX, minY, width, height));
  }

  NodeLayout getRoot() {
    return node;
  }

  AffineTransform getTransform() {
    return new AffineTransform(matrix.get(0, 0), matrix.get(1, 0), matrix.get(0, 1), matrix.get(1, 1), 0, 0);
  }
}
