/*
 * Position of a figure relative to a realizer's point: a distance along a direction, the angle in
 * radians counter-clockwise from the x axis.
 */
package app.graph.view;

final class CurvePosition {
  final double distance, angle;

  CurvePosition(double distance, double angle) {
    this.distance = distance;
    this.angle = angle;
  }

  double getAngle() {
    return angle;
  }
}
