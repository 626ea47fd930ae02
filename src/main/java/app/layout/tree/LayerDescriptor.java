/*
 * The descriptor a subtree arranger gives for a node: the arranger and the node.
 */
package app.layout.tree;

import app.graph.Net;

class LayerDescriptor implements PlacementDescriptor {
  final SubtreeArranger arranger;
  final Net node;

  LayerDescriptor(SubtreeArranger arranger, Net node) {
    this.arranger = arranger;
    this.node = node;
  }
}
