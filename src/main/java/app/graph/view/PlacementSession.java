/*
 * Placement of one figure for several holders: the figure, router, positions and metrics shared by
 * all, the start point the holders' distances are taken from and the offset added to each. It
 * creates the EdgeLayout of each holder.
 */
package app.graph.view;

import i.geom.Coordinate;
import i.geom.Figure;
import java.util.ArrayList;
import java.util.List;

final class PlacementSession {
  private final Figure figure;
  private final EdgeRouter router;
  private final CurvePosition position, bendModel;
  private final LayoutMetrics metrics;
  private final double startX, startY;
  private final Coordinate offset;
  final List layouts = new ArrayList();

  PlacementSession(Figure figure, EdgeRouter router, CurvePosition position, CurvePosition bendModel,
      LayoutMetrics metrics, double startX, double startY, Coordinate offset, List holders) {
    this.figure = figure;
    this.router = router;
    this.position = position;
    this.bendModel = bendModel;
    this.metrics = metrics;
    this.startX = startX;
    this.startY = startY;
    this.offset = offset;
    for (int i = 0; i < holders.size(); i++) {
      layouts.add(new EdgeLayout(this, (PlacementData) holders.get(i)));
    }
  }

  static double getStartX(PlacementSession s) {
    return s.startX;
  }

  static double getStartY(PlacementSession s) {
    return s.startY;
  }

  static Coordinate getOffset(PlacementSession s) {
    return s.offset;
  }

  static EdgeRouter getRouter(PlacementSession s) {
    return s.router;
  }

  static CurvePosition getPosition(PlacementSession s) {
    return s.position;
  }

  static CurvePosition getBendModel(PlacementSession s) {
    return s.bendModel;
  }

  static LayoutMetrics getMetrics(PlacementSession s) {
    return s.metrics;
  }

  static Figure getFigure(PlacementSession s) {
    return s.figure;
  }
}
