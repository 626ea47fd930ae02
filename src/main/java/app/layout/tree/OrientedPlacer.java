/*
 * The placer framework. layoutTree lays out the tree on a Board: it takes the root from
 * TreeBuilder, gives every node its direction top-down through assignDirections, then lays out
 * each node from the leaves up with layoutEdge, its children's layouts in childLayouts. The layouts
 * live in the placer's frame, the board turned by the matrix so that the tree grows downwards, each
 * created with its node's bottom centre at the origin. At the end the node locations and the bends
 * of the edges go back to the board, turned back and moved so that the root's bottom centre lies
 * where it was, but for what an offset assigner moved the root.
 */
package app.layout.tree;

import app.geom.Vector2D;
import app.graph.Edge;
import app.graph.Net;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeMap;
import app.graph.Wire;
import app.layout.Board;
import app.layout.LayoutHelper;
import app.layout.PinSide;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public abstract class OrientedPlacer {
  /** Nodes for which the provider under this key gives true are aligned by Alignment.MARKED. */
  public static final Object markerKey = "app.layout.tree.OrientedPlacer.MARKER";

  protected final Matrix2 matrix;
  protected double spacing = 20;
  protected Board graph;
  /** The allocation of each node, a BoxAllocation. */
  protected NodeMap nodeLayouts;
  /** The layouts of the children of the node in hand. */
  protected final List childLayouts = new ArrayList();
  /** The direction of each node, a Byte: the side of it that faces its parent. */
  NodeMap directions;
  private NodeMap boxes;

  protected OrientedPlacer(Matrix2 matrix) {
    this.matrix = matrix;
  }

  public void setSpacing(double spacing) {
    this.spacing = spacing;
  }

  static Vector2D transform(Matrix2 m, Vector2D v) {
    return new Vector2D(m.get(0, 0) * v.getX() + m.get(0, 1) * v.getY(),
        m.get(1, 0) * v.getX() + m.get(1, 1) * v.getY());
  }

  public void layoutTree(Board board) {
    graph = board;
    nodeLayouts = board.createNodeMap();
    boxes = board.createNodeMap();
    directions = board.createNodeMap();
    List nodes = new ArrayList();
    collect(new TreeBuilder(board).getRoot(), nodes);
    for (int i = 0; i < nodes.size(); i++) {
      Net n = (Net) nodes.get(i);
      nodeLayouts.set(n, BoxAllocation.of(board, n));
      assignDirections(n, directions);
    }
    // a LeftRightPlacer's assignDirections clears graph when it is done
    graph = board;
    for (int i = nodes.size() - 1; i >= 0; i--) {
      Net n = (Net) nodes.get(i);
      byte direction = directions.get(n) == null ? 0 : (Byte) directions.get(n);
      childLayouts.clear();
      for (NodeCursor c = n.successors(); c.ok(); c.next()) {
        childLayouts.add(boxes.get(c.node()));
      }
      boxes.set(n, layoutEdge(n, direction));
    }
    Rectangle2D root = ShapeBox.map(matrix, getAllocation((Net) nodes.get(0)).bounds);
    ShapeBox top = (ShapeBox) boxes.get(nodes.get(0));
    double dx = root.getCenterX() - top.x - top.w / 2, dy = root.getMaxY() - top.y - top.h + top.adjusted;
    Matrix2 back = matrix.getInverse();
    LayoutHelper.prepareGraph(board);
    for (int i = 0; i < nodes.size(); i++) {
      Net n = (Net) nodes.get(i);
      ShapeBox b = (ShapeBox) boxes.get(n);
      Rectangle2D r = ShapeBox.map(back,
          new Rectangle2D.Double(b.x + dx, b.y + dy, b.w, b.h));
      board.setLocation(n, r.getX(), r.getY());
      Wire e = n.firstInEdge();
      for (int j = 0; j < b.path.size(); j++) {
        Point2D.Double p = (Point2D.Double) b.path.get(j);
        Vector2D v = transform(back, new Vector2D(p.x + dx, p.y + dy));
        board.getEdgeLayout(e).addPoint(v.getX(), v.getY());
      }
    }
    board.disposeNodeMap(directions);
    board.disposeNodeMap(boxes);
    board.disposeNodeMap(nodeLayouts);
  }

  /** Lists the subtree of n root first. */
  void collect(Net n, List nodes) {
    nodes.add(n);
    for (NodeCursor c = n.successors(); c.ok(); c.next()) {
      collect(c.node(), nodes);
    }
  }

  /** Gives each child of the parent its direction: the side of it that faces the parent. */
  public void assignDirections(Net parent, NodeMap directions) {
    for (NodeCursor c = parent.successors(); c.ok(); c.next()) {
      directions.set(c.node(), translateDirection(getBendSide(c.node())));
    }
  }

  /** A negative direction leaves the choice open; the node then faces its parent on top (0). */
  byte translateDirection(byte direction) {
    return direction < 0 ? 0 : direction;
  }

  BoxAllocation getAllocation(Net node) {
    return (BoxAllocation) nodeLayouts.get(node);
  }

  OrientedLayout createLayout(Node node) {
    return (OrientedLayout) created((Net) node, new OrientedLayout(matrix, getAllocation((Net) node)));
  }

  /**
   * Moves a new layout's node bottom centre to the origin; the first layout made for a node is its
   * layout until the node is done.
   */
  ShapeBox created(Net node, ShapeBox box) {
    box.move(-box.x - box.w / 2, -box.y - box.h);
    box.spacing = spacing;
    if (boxes.get(node) == null) {
      boxes.set(node, box);
    }
    return box;
  }

  OrientedLayout getLayout(Node node) {
    return (OrientedLayout) boxes.get(node);
  }

  NetSlots createNetSlots(Edge edge, ShapeBox target) {
    Point2D.Double s = getLayout(edge.source()).port();
    Point2D.Double t = target.connector();
    OrientedLayout corner = new OrientedLayout(matrix, null);
    corner.setLocation(s.x, s.y);
    NetSlots slots = new NetSlots(corner, target);
    slots.addBound(new RoutingBound(s.x, s.y, t.x, t.y));
    return slots;
  }

  /** The side at which the node's incoming edge enters it on the board, turned into this frame. */
  PinSide getPinSide(Node node) {
    Wire e = node.firstInEdge();
    PinSide side = e == null ? null : PinSide.fromEdge(graph, e);
    if (side == null) {
      return PinSide.create((byte) 0);
    }
    int s = side.getSide();
    Vector2D v = transform(matrix, new Vector2D(s == 4 ? 1 : s == 8 ? -1 : 0, s == 1 ? -1 : s == 2 ? 1 : 0));
    return PinSide.create((byte) (v.getY() < 0 ? 1 : v.getY() > 0 ? 2 : v.getX() > 0 ? 4 : 8));
  }

  CornerPath createCornerPath(Node node, OrientedLayout layout) {
    Point2D.Double c = layout.connector();
    layout.cornerPoint = new OrientedLayout(matrix, null);
    layout.cornerPoint.setLocation(c.x - layout.x - layout.w / 2, c.y - layout.y - layout.h / 2);
    CornerPath path = new CornerPath(layout.cornerPoint);
    path.addBound(new RoutingBound(-.5, -.5, .5, .5));
    path.addBound(new RoutingBound(-layout.w / 2, -layout.h / 2, layout.w / 2, layout.h / 2));
    return path;
  }

  protected abstract OrientedLayout layoutEdge(Node node, byte nextLayerSide);

  protected abstract byte getBendSide(Node node);
}
