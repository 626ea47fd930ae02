/*
 * Gives the layout record of each node of a graph.
 */
package app.layout.tree;

import app.graph.Node;

interface LayoutGraph {
  NodeLayout getNodeLayout(Node node);
}
