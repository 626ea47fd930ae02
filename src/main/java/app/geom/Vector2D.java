/*
 * A direction and length given by its two coordinates.
 */
package app.geom;

public class Vector2D extends Point {
  public Vector2D(double x, double y) {
    super(x, y);
  }
}
