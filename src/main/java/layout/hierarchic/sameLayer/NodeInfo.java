/*
 * The same-layer edges at one node, in three groups per side (0 top, 1 right, 2 bottom, 3 left):
 * list for edges to a neighbour, lower and upper for the others. slots[1] is the helper node put
 * before the node for its list(3) edges; counts and lanes tally the edges that turn at the node.
 */
package layout.hierarchic.sameLayer;

import layout.base.Node;
import layout.hierarchic.LayoutNode;

class NodeInfo {

  final Node[] slots = new Node[2];

  final int[] counts = new int[2], lanes = new int[4];

  private final EdgeGroup[] groups = new EdgeGroup[12];

  NodeInfo(LayoutNode node) {
    for (int i = 0; i < groups.length; i++) {
      groups[i] = new EdgeGroup(i / 3);
    }
    setData(node);
  }

  EdgeGroup list(int side) {
    return groups[3 * side];
  }

  EdgeGroup lower(int side) {
    return groups[3 * side + 1];
  }

  EdgeGroup upper(int side) {
    return groups[3 * side + 2];
  }

  /** Takes the node's box and frees every slot. */
  void setData(LayoutNode node) {
    for (EdgeGroup g : groups) {
      g.node = node;
      g.used = 0;
    }
  }

  /** A new slot of list(side). */
  int listSlot(int side) {
    return list(side).allocate();
  }

}
