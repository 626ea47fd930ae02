/*
 * Places figures around a realizer's point at a CurvePosition, and snaps positions to turns of a
 * fixed step. Whether a figure is also turned by its position's angle is the router's choice.
 */
package app.graph.view;

import i.geom.Figure;

final class EdgeRouter {
  private final boolean rotation;

  EdgeRouter(boolean rotation) {
    this.rotation = rotation;
  }

  boolean usesRotation() {
    return rotation;
  }

  /* Moves the figure by (x, y) plus the position's offset; screen y grows downwards. */
  Figure route(Figure f, GraphElement r, double x, double y, CurvePosition p) {
    f.translate(x + p.distance * Math.cos(p.angle), y - p.distance * Math.sin(p.angle));
    return f;
  }

  /* The position with its angle rounded to a multiple of pi / steps. */
  CurvePosition snap(Figure f, GraphElement r, CurvePosition p, byte steps) {
    double step = Math.PI / steps;
    return new CurvePosition(p.distance, Math.round(p.angle / step) * step);
  }
}
