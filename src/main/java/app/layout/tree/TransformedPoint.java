/*
 * A point of the board as a matrix maps it.
 */
package app.layout.tree;

import app.geom.Point;
import app.geom.Vector2D;

class TransformedPoint {
  private final Vector2D v;

  TransformedPoint(Matrix2 matrix, Point p) {
    v = OrientedPlacer.transform(matrix, new Vector2D(p.getX(), p.getY()));
  }

  double getY() {
    return v.getY();
  }
}
