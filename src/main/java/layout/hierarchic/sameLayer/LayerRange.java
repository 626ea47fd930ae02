/*
 * One layer as the bend layout sees it: its row of nodes, the top and bottom of its boxes, and the
 * space for lanes to keep free above and below it.
 */
package layout.hierarchic.sameLayer;

import layout.base.NodeList;

class LayerRange {

  final NodeList path;

  double minY, maxY, spaceBefore, spaceAfter;

  LayerRange(NodeList path) {
    this.path = path;
  }

}
