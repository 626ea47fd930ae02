/*
 * Supplies a port-placement strategy that creates no descriptor and needs no preparation. In
 * placeEdges it rebuilds a node's allocation as a box. The side of the node's first incoming edge
 * picks which slots to block, and the mode picks the side the edges are then placed on. The
 * resulting allocation is returned to the caller.
 */
package app.layout.tree;

import app.graph.DataProvider;
import app.graph.GraphData;
import app.graph.Net;
import app.graph.Wire;
import app.layout.Board;
import app.layout.PinSide;

/**
 * Default implementation of the {@link PortPlacement} interface.
 * <p>Places the edges at a node on the box sides that suit the side of
 * the node's incoming edge.</p>
 */
public class PlacementStrategy implements PortPlacement 
{
  /**
   * Always returns <code>null</code>.
   */
  public PlacementDescriptor createDescriptor(AllocationContext context, Board graph, Net node) 
  {
    return null;
  }

  public void prepare(Net node, GraphData context) 
  {
  }

/**
 * <p>Modifies edge placement on the given node.</p>
 *
 * <p>The side of the incoming edge of the node decides which sides are blocked;
 * the mode decides on which side the edges are placed.</p>
 * @return the new placement of all external edges.
 */

  public BoxAllocation placeEdges(DataProvider allocations, DataProvider sides, Board graph, Net node, byte mode) 
  {
    // The node's current allocation comes from allocations and is viewed without transformation
    // through the identity matrix.
    BoxAllocation alloc = (BoxAllocation) allocations.get(node);
    ShapeBox box = new ShapeBox(Matrix2.IDENTITY, alloc);
    SidePlacement sidePlacement = new SidePlacement(box, box);

    box.update();

    Wire topWire = node.firstInEdge();

    PinSide side;

    // A root, or an edge whose side cannot be found, falls back to side code 0, which matches no
    // case below, so nothing is blocked.
    if (topWire == null)
      side = PinSide.create((byte)0);
    else if ((side = PinSide.fromEdge(graph, topWire)) == null)
      side = PinSide.create((byte)0);

    // Modes 0 to 3 place edges on the top, right, bottom and left side respectively; any other
    // mode places nothing and only finalizes the box.
    switch (mode) 
    {
      case 0:
      {
        //determine on which side of the box to place edges
        switch (side.getSide()) {
        case 2:
          sidePlacement.blockBottom(0, true);
          sidePlacement.blockRight(0, true);
          break;
        case 4:
          sidePlacement.blockRight(0, true);
          break;
        case 8:
          sidePlacement.blockLeft(0, true);
          break;
        default:
          break;
        }
        sidePlacement.placeTop(1);
        break;
      }

      case 1:
      {
        // Example: mode 1 with an incoming side of 8 blocks slot 0 on the left and on the top
        // before placing on the right.
        switch (side.getSide()) 
        {
          case 1:
            sidePlacement.blockTop(0, true);
            break;
          case 2:
            sidePlacement.blockBottom(0, true);
            break;
          case 8:
            sidePlacement.blockLeft(0, true);
            sidePlacement.blockTop(0, true);
            break;
          default:
            break;
        }
        sidePlacement.placeRight(1);
        break;
      }

      case 2:
      {
		        switch (side.getSide()) {
          case 1:
            sidePlacement.blockTop(0, true);
            sidePlacement.blockLeft(1, true);
            break;
          case 4:
            sidePlacement.blockRight(0, true);
            break;
          case 8:
            sidePlacement.blockLeft(0, true);
            break;
          default:
            break;
        }
        sidePlacement.placeBottom(1);
        break;
      }

      case 3:
      {
        switch (side.getSide()) {
          case 1:
            sidePlacement.blockTop(0, true);
            break;
          case 2:
            sidePlacement.blockBottom(0, true);
            break;
          case 4:
            sidePlacement.blockRight(0, true);
            sidePlacement.blockTop(0, true);
            break;
          default:
            break;
        }
        sidePlacement.placeLeft(1);
        break;
      }

      default:
        break;
    }
    // Updated once more after placing, then finished, before the result is taken.
    box.update();
    box.finish();
    return box.getResult();
  }
}
