/*
 * Finds the root and the leaves of a tree on a Board.
 */
package app.layout.tree;

import app.algo.GraphAlgorithms;
import app.graph.Net;
import app.layout.Board;

class TreeBuilder {
  private final Net root;

  TreeBuilder(Board graph) {
    root = GraphAlgorithms.findRoot(graph);
  }

  Net getRoot() {
    return root;
  }

  boolean isLeaf(Net node) {
    return node.outDegree() == 0;
  }
}
