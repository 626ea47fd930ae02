/*
 * A bound for a path's point: X1 and Y1 at its start, X2 and Y2 at its end. A bound made from a
 * vector is that single point.
 */
package app.layout.tree;

import app.geom.Vector2D;

class RoutingBound {
  private final double x1, y1, x2, y2;

  RoutingBound(double x1, double y1, double x2, double y2) {
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
  }

  RoutingBound(Vector2D v) {
    this(v.getX(), v.getY(), v.getX(), v.getY());
  }

  boolean isComplete() {
    return !Double.isNaN(x1 + y1 + x2 + y2);
  }

  RoutingBound scaled(double f) {
    return new RoutingBound(x1 * f, y1 * f, x2 * f, y2 * f);
  }

  double getX1() {
    return x1;
  }

  double getX2() {
    return x2;
  }

  double getY1() {
    return y1;
  }

  double getY2() {
    return y2;
  }

  public String toString() {
    return "[" + x1 + ", " + y1 + " - " + x2 + ", " + y2 + "]";
  }
}
