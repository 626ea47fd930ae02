/*
 * A layout stage that orders the children of every node by where they stand: it holds each node's
 * center x on the board as its coordinate and its place in the board's node order as its rank, and
 * sorts each node's out-edges with a CoordinateComparator.
 */
package app.layout.tree;

import app.graph.DataProvider;
import app.graph.Net;
import app.graph.NodeCursor;
import app.graph.NodeMap;
import app.layout.Board;
import app.layout.LayoutStage;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class CoordinateAssigner implements LayoutStage {
  static final class Info {
    private final int rank;

    Info(int rank) {
      this.rank = rank;
    }

    int rank() {
      return rank;
    }
  }

  private final NodeMap coordinates = new NodeMap();
  private final Map infos = new HashMap();

  static DataProvider coordinatesOf(CoordinateAssigner assigner) {
    return assigner.coordinates;
  }

  Info infoOf(Net node) {
    return (Info) infos.get(node);
  }

  public void apply(Board graph) {
    infos.clear();
    for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
      coordinates.set(c.node(), graph.getCenterX(c.node()));
      infos.put(c.node(), new Info(infos.size()));
    }
    Comparator order = new CoordinateComparator(this);
    for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
      c.node().sortOutEdges(order);
    }
  }
}
