/*
 * A SidePlacement under compass names: north is top, south bottom, east right, west left.
 */
package app.layout.tree;

class PortAssigner extends SidePlacement {
  PortAssigner(ShapeBox box, ShapeBox other) {
    super(box, other);
  }

  void assignNorth(int slot, boolean on) {
    blockTop(slot, on);
  }

  void assignSouth(int slot, boolean on) {
    blockBottom(slot, on);
  }

  void assignEast(int slot, boolean on) {
    blockRight(slot, on);
  }

  void assignWest(int slot, boolean on) {
    blockLeft(slot, on);
  }
}
