/*
 * A node as a placer takes it from the board: its rectangle there and its two connector slots.
 */
package app.layout.tree;

import app.graph.Net;

import java.awt.geom.Rectangle2D;

class NodeLayout {
  final Net node;
  final Rectangle2D bounds;
  final int[] slots;

  NodeLayout(Net node, Rectangle2D bounds, int[] slots) {
    this.node = node;
    this.bounds = bounds;
    this.slots = slots;
  }

  Net getNode() {
    return node;
  }
}
