/*
 * Builds subtree boxes bottom-up for an arranger that works in untransformed coordinates. Each
 * node's box starts as its own box and absorbs every child's subtree box; for each child edge, the
 * first slot option is selected and committed. placeConnectors then blocks and reserves connector
 * sides from the node's incoming edge side and the given direction. Leaves skip the child loop but
 * still get their connectors placed.
 */
package app.layout.tree;

import app.graph.Net;
import app.graph.Wire;
import app.graph.WireCursor;
import app.layout.Board;
import app.layout.PinSide;

/**
 * {@link SubtreeArranger} implementation that places each node
 * outside the boxes of all its subtrees.
 */
public class TreeLayerer extends SubtreeArranger {

  public TreeLayerer() {
    super(Matrix2.IDENTITY);
  }

  protected byte getOrdering(Net node) {
    return -2;
  }

  /**
   * Computes the box of the subtree rooted at the given node.
   */
  protected ShapeBox createSubtreeBox(Net node, byte side) {
    ShapeBox box = createNodeBox(node);

    // base-case
    if (node.outDegree() == 0) {
      placeConnectors(node, side, box);
      return box;
    }

    // Every child box is merged in, and its edge slots are fixed with option 0 before moving to
    // the next child.
    for (WireCursor ie = node.outEdges(); ie.ok();) {
      Wire edge = ie.wire();

      // determine the box of the subtree
      ShapeBox extBox = getSubtreeBox(edge.target());
      box.add(extBox);

      // place root node outside of all subtrees
      NetSlots arb = getEdgeSlots(edge, extBox);
      arb.select(0);
      extBox.update();
      arb.commit();

      ie.next();
    }

    placeConnectors(node, side, box);
    return box;
  }

  /**
   * Places the connector channels relative to the given node box.
   * @param node the node whose region is to be laid out
   * @param direction the placement mode, 0 to 3
   * @param nodeBox the box representing the node in the layout.
   */
  private void placeConnectors(Net node, byte direction, ShapeBox nodeBox) {
    // The root has no incoming edge, so its box gets no connector placement at all.
    if (node.firstInEdge() == null)
      return;

    //determine side alignment for the incoming edge of the node
    PinSide uside = getInSide(node);

    //get reference to incoming edges placement
    SidePlacement placement = getPlacement(node, nodeBox);

    //determine possible connectors for ingoing and outgoing edges
    switch (direction) {
      // Directions 0 to 3 reserve the top, right, bottom or left side at index 1; the incoming
      // edge's side decides which slots are blocked first.
      case 0: {
        switch (uside.getSide()) {
          case 2:
            placement.blockBottom(0, true);
            placement.blockLeft(0, true);
            break;
          case 4:
            placement.blockRight(0, true);
            break;
          case 8:
            placement.blockLeft(0, true);
            break;
          default:
            break;
        }
        placement.placeTop(1);
        nodeBox.update();
        break;
      }

      // Example: direction 1 with an incoming side of 8 blocks left slot 0 and top slot 1, then
      // places on the right.
      case 1: {
        switch (uside.getSide()) {
          case 1:
            placement.blockTop(1, true);
            break;
          case 2:
            placement.blockBottom(0, true);
            break;
          case 8:
            placement.blockLeft(0, true);
            placement.blockTop(1, true);
            break;
          default:
            break;
        }
        placement.placeRight(1);
        nodeBox.update();
        break;
      }

      case 2: {
        switch (uside.getSide()) {
          case 1:
            placement.blockTop(0, true);
            placement.blockLeft(1, true);
            break;
          case 4:
            placement.blockRight(0, true);
            break;
          case 8:
            placement.blockLeft(1, true);
            break;
          default:
            break;
        }
        placement.placeBottom(1);
        nodeBox.update();
        break;
      }

      case 3: {
        switch (uside.getSide()) {
          case 1:
            placement.blockTop(0, true);
            break;
          case 2:
            placement.blockBottom(0, true);
            break;
          case 4:
            placement.blockRight(0, true);
            placement.blockTop(1, true);
            break;
          default:
            break;
        }
        placement.placeLeft(1);
        nodeBox.update();
        break;
      }

      // Any other direction places nothing but still updates the box.
      default:
        nodeBox.update();
        break;
    }
  }

  /**
   * Creates the descriptor for the given node.
   */
  public PlacementDescriptor createDescriptor(AllocationContext context, Board graph, Net node) {
    // Each call returns a new LayerDescriptor tied to this arranger and the given node.
    return new LayerDescriptor(this, node);
  }
}
