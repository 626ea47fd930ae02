/*
 * Keeps the levels of a tree, one LevelContext each, created as they are asked for, and places
 * them: the first level stays where its first node stands, and each next level lies the span of the
 * level before further along the level axis, the y axis of the frame the matrix turns the board
 * into. Nodes move only along that axis.
 */
package app.layout.tree;

import app.geom.Vector2D;
import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.Board;
import app.layout.GraphLayout;

import java.util.ArrayList;
import java.util.List;

class TreeLevelLayouter {
  private final Board graph;
  private final Matrix2 matrix;
  private final double gap;
  private final List levels = new ArrayList();
  private double offset;

  TreeLevelLayouter(Board graph, Matrix2 matrix, double gap) {
    this.graph = graph;
    this.matrix = matrix;
    this.gap = gap;
  }

  GraphLayout getLayout() {
    return graph;
  }

  void setOffset(double offset) {
    this.offset = offset;
  }

  LevelContext level(int index) {
    while (levels.size() <= index) {
      LevelContext c = new Level(levels.size(), this);
      c.setGap(gap);
      c.setOffset(offset);
      levels.add(c);
    }
    return (LevelContext) levels.get(index);
  }

  /** The level at the index, or an empty one past the last. */
  static LevelContext levelAt(TreeLevelLayouter layouter, int index) {
    return index < layouter.levels.size() ? (LevelContext) layouter.levels.get(index)
        : new LevelContext(index, layouter);
  }

  void place() {
    Matrix2 back = matrix.getInverse();
    double line = Double.NaN;
    for (int i = 0; i < levels.size(); i++) {
      LevelContext c = (LevelContext) levels.get(i);
      for (NodeCursor k = c.getChildren().nodes(); k.ok(); k.next()) {
        Node n = k.node();
        double base = new ProjectedPoint(back, graph.getPosition(n)).base();
        if (Double.isNaN(line)) {
          line = base;
        }
        Vector2D d = OrientedPlacer.transform(back, new Vector2D(0, line - base));
        graph.setLocation(n, graph.getX(n) + d.getX(), graph.getY(n) + d.getY());
      }
      line += c.getSpan();
    }
  }
}
