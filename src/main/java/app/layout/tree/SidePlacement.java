/*
 * Blocks and places the two connector slots of a box on its sides (1 top, 2 bottom, 4 right,
 * 8 left). A block sets or clears a side of a slot; a place gives the slot the side asked for, or
 * the next side clockwise that the other slot holds in neither box.
 */
package app.layout.tree;

class SidePlacement {
  private static final int[] CLOCKWISE = {1, 4, 2, 8};
  private final ShapeBox box;
  private final ShapeBox other;

  SidePlacement(ShapeBox box, ShapeBox other) {
    this.box = box;
    this.other = other;
  }

  void blockTop(int slot, boolean on) {
    block(slot, 1, on);
  }

  void blockBottom(int slot, boolean on) {
    block(slot, 2, on);
  }

  void blockRight(int slot, boolean on) {
    block(slot, 4, on);
  }

  void blockLeft(int slot, boolean on) {
    block(slot, 8, on);
  }

  void placeTop(int slot) {
    place(slot, 0);
  }

  void placeRight(int slot) {
    place(slot, 1);
  }

  void placeBottom(int slot) {
    place(slot, 2);
  }

  void placeLeft(int slot) {
    place(slot, 3);
  }

  private void block(int slot, int side, boolean on) {
    box.slots[slot] = on ? box.slots[slot] | side : box.slots[slot] & ~side;
  }

  private void place(int slot, int k) {
    int side = CLOCKWISE[k];
    for (int i = 1; i < 4 && ((box.slots[1 - slot] | other.slots[1 - slot]) & side) != 0; i++) {
      side = CLOCKWISE[(k + i) % 4];
    }
    box.slots[slot] |= side;
  }
}
