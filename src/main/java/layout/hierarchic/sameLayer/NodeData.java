/*
 * Routing data of one same-layer edge: its lane index above (0) and below (1) the layer, its slots
 * in the groups of its target (spacing) and source (extent), and the x offset from its target of
 * the point where it turns toward the target, NaN when it has none.
 */
package layout.hierarchic.sameLayer;

class NodeData {

  final int[] bounds = new int[2];

  int spacing, extent;

  double offset = Double.NaN;

}
