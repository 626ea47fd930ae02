/*
 * A layout stage for graphs whose nodes may have more than one parent. It marks each such node in
 * a map and sorts every node's out-edges by the weight that a NodeWeightProvider gives them over
 * that map: 1 for an edge into a marked node, else 10, so children with other parents come first.
 */
package app.layout.tree;

import app.graph.DataMap;
import app.graph.DataProvider;
import app.graph.NodeCursor;
import app.graph.NodeMap;
import app.graph.Wire;
import app.layout.Board;
import app.layout.LayoutStage;

import java.util.Comparator;

public class MultiParentSupport implements LayoutStage {
  public static boolean isMultiParentEdge(Wire edge, DataMap parents) {
    return parents.getBool(edge.target());
  }

  public void apply(Board graph) {
    NodeMap parents = graph.createNodeMap();
    for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
      parents.set(c.node(), c.node().inDegree() > 1);
    }
    DataProvider weights = new NodeWeightProvider(parents);
    for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
      c.node().sortOutEdges(new Comparator() {
        public int compare(Object a, Object b) {
          return Double.compare(weights.getDouble(a), weights.getDouble(b));
        }
      });
    }
    graph.disposeNodeMap(parents);
  }
}
