/*
 * Read by every loop of SameLayerEdgeSupport. Nothing sets it: it stays 0, on which each loop runs
 * to its end.
 */
package layout.hierarchic.sameLayer;

class Guard {

  static final int enabled = 0;

}
