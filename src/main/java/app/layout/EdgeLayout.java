/*
 * The bends of one edge's path, in order from its source to its target.
 */
package app.layout;

import app.geom.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EdgeLayout {
  private final List points = new ArrayList();

  public void clearPoints() {
    points.clear();
  }

  public void addPoint(double x, double y) {
    points.add(new Point(x, y));
  }

  public List getPoints() {
    return Collections.unmodifiableList(points);
  }
}
