/*
 * A point in the plane.
 */
package layout.geom;

public class Point {

  public double x, y;

  public Point(double x, double y) {
    this.x = x;
    this.y = y;
  }

}
