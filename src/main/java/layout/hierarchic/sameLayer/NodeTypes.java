/*
 * Node type values kept in the node type map.
 */
package layout.hierarchic.sameLayer;

class NodeTypes {

  /** A plain node, as the helper nodes of same-layer edges are. */
  static final Object NODE = "node";

}
