/*
 * Measures for placing figures: a target length, the reference path it is compared with, and where
 * a figure's bounds go to sit centred in an area.
 */
package app.graph.view;

import i.geom.Coordinate;
import i.geom.Figure;
import i.graph.Extent;
import java.awt.geom.Rectangle2D;

final class LayoutMetrics {
  private final double length;
  private final Figure referencePath;

  LayoutMetrics(double length, Figure referencePath) {
    this.length = length;
    this.referencePath = referencePath;
  }

  double getLength() {
    return length;
  }

  Figure getReferencePath() {
    return referencePath;
  }

  /* The move that centres the bounds in an area of the given size at the origin. */
  Coordinate locate(Extent size, Rectangle2D b) {
    return new Coordinate((size.width - b.getWidth()) / 2 - b.getX(), (size.height - b.getHeight()) / 2 - b.getY());
  }
}
