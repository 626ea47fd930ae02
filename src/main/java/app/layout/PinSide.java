/*
 * The side of a node at which an edge meets it: 1 top, 2 bottom, 4 right, 8 left, 0 none.
 */
package app.layout;

import app.geom.Point;
import app.graph.Wire;

import java.util.List;

public class PinSide {
  private final byte side;

  private PinSide(byte side) {
    this.side = side;
  }

  public static PinSide create(byte side) {
    return new PinSide(side);
  }

  public byte getSide() {
    return side;
  }

  /**
   * The side of its target that the edge enters, seen from its last bend or else from its source's
   * center; null when that point lies within the target.
   */
  public static PinSide fromEdge(Board graph, Wire e) {
    List bends = graph.getEdgeLayout(e).getPoints();
    Point from = bends.isEmpty() ? graph.getCenter(e.source())
        : (Point) bends.get(bends.size() - 1);
    double dx = from.getX() - graph.getCenterX(e.target());
    double dy = from.getY() - graph.getCenterY(e.target());
    double w = graph.getWidth(e.target()) / 2;
    double h = graph.getHeight(e.target()) / 2;
    if (Math.abs(dx) <= w && Math.abs(dy) <= h) {
      return null;
    }
    if (Math.abs(dy) * w >= Math.abs(dx) * h) {
      return create((byte) (dy < 0 ? 1 : 2));
    }
    return create((byte) (dx > 0 ? 4 : 8));
  }
}
