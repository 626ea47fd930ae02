/*
 * The placer framework under the names of subtree arrangers: for each node a PlacementStrategy
 * first places the node's edges on its allocation, and createSubtreeBox then lays the node out, its
 * boxes built by createNodeBox as layouts of the framework.
 */
package app.layout.tree;

import app.graph.Net;
import app.graph.Node;
import app.graph.Wire;
import app.layout.PinSide;

public abstract class SubtreeArranger extends OrientedPlacer {
  private final PortPlacement placement = new PlacementStrategy();

  protected SubtreeArranger(Matrix2 matrix) {
    super(matrix);
  }

  protected abstract byte getOrdering(Net node);

  protected abstract ShapeBox createSubtreeBox(Net node, byte side);

  protected byte getBendSide(Node node) {
    return getOrdering((Net) node);
  }

  protected OrientedLayout layoutEdge(Node node, byte side) {
    Net n = (Net) node;
    placement.prepare(n, graph);
    nodeLayouts.set(n, placement.placeEdges(nodeLayouts, directions, graph, n, side));
    return (OrientedLayout) createSubtreeBox(n, side);
  }

  ShapeBox createNodeBox(Net node) {
    return createLayout(node);
  }

  ShapeBox getSubtreeBox(Net node) {
    return getLayout(node);
  }

  NetSlots getEdgeSlots(Wire edge, ShapeBox box) {
    return createNetSlots(edge, box);
  }

  PinSide getInSide(Net node) {
    return getPinSide(node);
  }

  SidePlacement getPlacement(Net node, ShapeBox box) {
    return new SidePlacement(box, box);
  }
}
