/*
 * The wire ends of a net on one side (0 top, 1 right, 2 bottom, 3 left) that run to one corner or
 * straight out. position() hands out the places of the ends along the side in turn; takeSlot()
 * hands out distances from the side, one step further each time, and the farthest distance in
 * use is kept as the extent. Positions are x on the top and bottom sides and y on the others.
 */
package layout.hierarchic.sameLayer;

import layout.geom.Point;
import layout.graph.ItemList;
import layout.hierarchic.LayoutNode;

class Channel {

  static final double GAP = 10;

  final ItemList wires = new ItemList();

  double sideX, sideY, extent;

  private final int side;

  private double first, step;

  private int next, used;

  Channel(int side) {
    this.side = side;
  }

  void setSide(LayoutNode l) {
    sideX = l.x + (side == 1 ? l.w : side == 3 ? 0 : l.w / 2);
    sideY = l.y + (side == 0 ? 0 : side == 2 ? l.h : l.h / 2);
  }

  /** Starts handing out positions at first, step apart, and slots from the side. */
  void start(double first, double step) {
    this.first = first;
    this.step = step;
    next = 0;
    used = 0;
  }

  double position() {
    return first + step * next++;
  }

  double takeSlot() {
    double d = GAP * ++used;
    reserve(d);
    return d;
  }

  void reserve(double distance) {
    extent = Math.max(extent, distance);
  }

  Point pointAt(double position, double distance) {
    return (side & 1) == 1 ? new Point(sideX + (side == 1 ? distance : -distance), position)
        : new Point(position, sideY + (side == 2 ? distance : -distance));
  }

  double toX(double position, double distance) {
    return pointAt(position, distance).x;
  }

  double toY(double position, double distance) {
    return pointAt(position, distance).y;
  }

}
