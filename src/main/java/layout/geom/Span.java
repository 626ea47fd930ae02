/*
 * A point where an edge ends or bends.
 */
package layout.geom;

public class Span extends Point {

  public Span(double x, double y) {
    super(x, y);
  }

  public double getY() {
    return y;
  }

}
