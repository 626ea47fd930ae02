/*
 * A placement session lays out, routes and snaps a figure for its holder.
 */
package app.graph.view;

import static org.junit.Assert.*;

import i.geom.Coordinate;
import i.geom.Figure;
import java.awt.geom.Rectangle2D;
import java.util.List;
import org.junit.Test;

public class EdgeLayoutTest {
  private final Figure figure = new Figure(new Rectangle2D.Double(0, 0, 10, 4));

  /**
   * Builds a session with one placement at 50, 30 for the given realizer and returns the layout
   * made for it.
   */
  private EdgeLayout layout(boolean rotation, GraphElement r) {
    return (EdgeLayout) new PlacementSession(figure, new EdgeRouter(rotation), new CurvePosition(10, 0.1),
        new CurvePosition(0, Math.PI / 2), null, 20, 10, new Coordinate(1, 2),
        List.of(new PlacementData(50, 30, r))).layouts.get(0);
  }

  private static void assertBounds(double x, double y, double w, double h, Figure f) {
    Rectangle2D b = f.getBounds();
    assertArrayEquals(new double[] {x, y, w, h},
        new double[] {b.getX(), b.getY(), b.getWidth(), b.getHeight()}, 1e-9);
  }

  @Test
  public void layoutTurnsAndMovesACopyThenRoutesAndSnapsIt() {
    EdgeLayout l = layout(true, new GraphElement(100, 200, 0, 0));
    // With rotation on, the 10 by 4 figure comes out 4 by 10 at 31, 12, while the session's own
    // figure stays 10 by 4 at the origin.
    assertBounds(31, 12, 4, 10, l.path);
    assertBounds(0, 0, 10, 4, figure);
    l.updatePoint();
    assertEquals(0, l.currentPoint.getAngle(), 0);
    // computePath returns a path 110 right and 200 down from l.path and leaves l.path where it
    // was.
    assertBounds(141, 212, 4, 10, l.computePath());
    assertBounds(31, 12, 4, 10, l.path);
    // Without rotation the figure keeps its 10 by 4 size, at 31, 22.
    assertBounds(31, 22, 10, 4, layout(false, null).path);
  }
}
