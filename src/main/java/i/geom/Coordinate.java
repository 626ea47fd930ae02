/*
 * A point given by its x and y.
 */
package i.geom;

public class Coordinate extends java.awt.geom.Point2D.Double {
  public Coordinate(double x, double y) {
    super(x, y);
  }
}
