/*
 * A LevelContext under the names PathLayouter uses.
 */
package app.layout.tree;

import app.graph.Net;
import app.graph.Node;

class Level extends LevelContext {
  Level(int index, TreeLevelLayouter layouter) {
    super(index, layouter);
  }

  void add(Node node, OrientedLayout layout, Matrix2 matrix) {
    // The node must be a Net; any other Node fails this cast with a ClassCastException.
    addNode((Net) node, layout, matrix);
  }

  int getIndex() {
    return getLevel();
  }
}
