/*
 * Routing data of one same-layer edge: its lane index above (0) and below (1) the layer, its slots
 * in the groups of its target (targetSlot) and source (sourceSlot), and the x offset from its
 * target of the point where it turns toward the target, NaN when it has none.
 */
package layout.hierarchic.sameLayer;

class NodeData {

  final int[] lanes = new int[2];

  int targetSlot, sourceSlot;

  double offset = Double.NaN;

}
