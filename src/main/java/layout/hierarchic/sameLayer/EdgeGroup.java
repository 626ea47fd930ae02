/*
 * The same-layer edges that leave one side of a node together. Each edge gets a slot, and slot k
 * lies k + 1 steps out from that side: an x for the right and left sides, a y for the top and
 * bottom.
 */
package layout.hierarchic.sameLayer;

import layout.base.EdgeList;
import layout.hierarchic.LayoutNode;

class EdgeGroup {

  static final double STEP = 10;

  final EdgeList edges = new EdgeList();

  private final int side;

  LayoutNode node;

  int used;

  EdgeGroup(int side) {
    this.side = side;
  }

  int allocate() {
    return used++;
  }

  double position(double base, int slot) {
    double d = base + STEP * (slot + 1);
    return side == 1 ? node.x + node.w + d : side == 3 ? node.x - d : side == 0 ? node.y - d : node.y + node.h + d;
  }

  double level(double base, int slot) {
    return position(base, slot);
  }

}
