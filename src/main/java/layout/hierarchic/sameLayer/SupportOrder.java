/*
 * Orders the same-layer edges of one group at a node: edges whose other end lies farther along the
 * row come first and so take the slots nearest the node, which keeps nested routes from crossing.
 * Between equal ones, an edge with a fixed style comes first. The mode names the group: 3 * side,
 * plus 2 for an upper group.
 */
package layout.hierarchic.sameLayer;

import layout.base.Edge;
import layout.base.Node;
import layout.base.NodeMap;

import java.util.Comparator;

class SupportOrder implements Comparator {

  private final SameLayerEdgeSupport support;

  private final NodeMap positions;

  private Node node;

  private int mode;

  SupportOrder(SameLayerEdgeSupport support, NodeMap positions) {
    this.support = support;
    this.positions = positions;
  }

  void setMode(Node node, int mode) {
    this.node = node;
    this.mode = mode;
  }

  public int compare(Object o1, Object o2) {
    Edge e1 = (Edge) o1, e2 = (Edge) o2;
    int d = Integer.compare(distance(e2), distance(e1));
    return d != 0 ? d : Boolean.compare(fixed(e2), fixed(e1));
  }

  private int distance(Edge e) {
    Node other = e.source() == node ? e.target() : e.source();
    return Math.abs(positions.getInt(other) - positions.getInt(node));
  }

  private boolean fixed(Edge e) {
    return (mode % 3 == 2 ? support.getUpperStyle(e) : support.getLowerStyle(e)).isFixed();
  }

}
