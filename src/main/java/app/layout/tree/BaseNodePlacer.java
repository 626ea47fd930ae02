/*
 * The placer framework under the names of node placers: a node's children are ordered by
 * getNodeComparator before any direction is given, and layoutSubtree lays out each node. With
 * offsets adjusted, an OffsetAdjuster then moves the box of every node that has children.
 */
package app.layout.tree;

import app.geom.Point;
import app.graph.Net;
import app.graph.Node;
import app.graph.Wire;

import java.util.Comparator;
import java.util.List;

public abstract class BaseNodePlacer extends OrientedPlacer {
  private BaseOffsetAssigner offsetAssigner;

  protected BaseNodePlacer(Matrix2 matrix) {
    super(matrix);
  }

  public void setAdjustingOffsets(boolean adjusting) {
    offsetAssigner = adjusting ? new OffsetAdjuster() : null;
  }

  public abstract Comparator getNodeComparator();

  protected abstract byte computeDirection(Net child);

  protected abstract SubtreeBox layoutSubtree(Net subtree, byte direction);

  protected byte getBendSide(Node node) {
    return computeDirection((Net) node);
  }

  protected OrientedLayout layoutEdge(Node node, byte direction) {
    SubtreeBox box = layoutSubtree((Net) node, direction);
    if (offsetAssigner != null) {
      double y = box.y;
      offsetAssigner.assignOffsets(box, childLayouts, direction);
      box.adjusted = box.y - y;
    }
    return box;
  }

  void collect(Net n, List nodes) {
    n.sortOutEdges(getNodeComparator());
    super.collect(n, nodes);
  }

  SubtreeBox createBox(Net node) {
    return (SubtreeBox) created(node, new SubtreeBox(matrix, getAllocation(node)));
  }

  /** Below the anchor of the edge's source, at the bottom of what the source's layout holds. */
  Point getPortLocation(Wire edge) {
    OrientedLayout l = getLayout(edge.source());
    return new Point(l.getAnchor(), l.outline.getMaxY());
  }

  SubtreeBox getSubtreeBox(Net node) {
    return (SubtreeBox) getLayout(node);
  }

  NetSlots createSlots(Wire edge, SubtreeBox box) {
    return createNetSlots(edge, box);
  }

  PortAssigner createPortAssigner(Net node, SubtreeBox box) {
    return new PortAssigner(box, box);
  }
}
