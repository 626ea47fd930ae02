/*
 * Places the nodes of a tree on levels: PathLayouter puts leaves on the last level, the root on
 * the first and any other node one level above its lowest successor, keeping each node's level
 * under LEVEL_KEY while it runs; the levels are then laid out one after the other, gap apart, along
 * the y axis of the frame the matrix gives, and the edges lose their bends.
 */
package app.layout.tree;

import app.algo.GraphAlgorithms;
import app.graph.Net;
import app.graph.Node;
import app.layout.Board;
import app.layout.LayoutHelper;

public class LevelNodePlacer {
  public static final Object LEVEL_KEY = "app.layout.tree.LevelNodePlacer.LEVEL";

  final Matrix2 matrix;
  final double gap;
  private double offset;

  public LevelNodePlacer(Matrix2 matrix, double gap) {
    this.matrix = matrix;
    this.gap = gap;
  }

  public void setOffset(double offset) {
    this.offset = offset;
  }

  public void placeLevels(Board graph) {
    if (graph.isEmpty()) {
      return;
    }
    Net root = GraphAlgorithms.findRoot(graph);
    PathLayouter levels = new PathLayouter(this, new LayoutGraph() {
      public NodeLayout getNodeLayout(Node n) {
        return BoxAllocation.of(graph, (Net) n);
      }
    }, graph, root);
    levels.setOffset(offset);
    levels.route(null, null, null);
    ((Level) graph.getDataProvider(LEVEL_KEY).get(root)).getLayouter().place();
    LayoutHelper.prepareGraph(graph);
    levels.finish();
  }
}
