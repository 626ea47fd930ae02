/*
 * One placement of a session's figure: where it goes and the owner that holds the realizer.
 */
package app.graph.view;

final class PlacementData {
  private final double x, y;
  private final RealizerHolder owner;

  PlacementData(double x, double y, RealizerHolder owner) {
    this.x = x;
    this.y = y;
    this.owner = owner;
  }

  double getX() {
    return x;
  }

  double getY() {
    return y;
  }

  Object getOwner() {
    return owner;
  }
}
