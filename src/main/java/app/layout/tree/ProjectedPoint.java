/*
 * A point of the board in the frame whose axes a matrix gives, so mapped by the matrix's inverse.
 * base is its coordinate on the level axis; factor is how far that coordinate moves when the point
 * moves by one along both board axes.
 */
package app.layout.tree;

import app.geom.Point;

class ProjectedPoint extends TransformedPoint {
  private final Matrix2 inverse;

  ProjectedPoint(Matrix2 frame, Point p) {
    super(Matrix2.inverseOf(frame), p);
    inverse = Matrix2.inverseOf(frame);
  }

  double base() {
    return getY();
  }

  double factor() {
    return inverse.get(1, 0) + inverse.get(1, 1);
  }
}
