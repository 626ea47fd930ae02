/*
 * Places the edges at a node: a subtree arranger calls prepare and then placeEdges for each node,
 * from the leaves up, and lays the node out from the allocation that placeEdges gives back.
 */
package app.layout.tree;

import app.graph.DataProvider;
import app.graph.GraphData;
import app.graph.Net;
import app.layout.Board;

public interface PortPlacement {
  PlacementDescriptor createDescriptor(AllocationContext context, Board graph, Net node);

  void prepare(Net node, GraphData context);

  BoxAllocation placeEdges(DataProvider allocations, DataProvider sides, Board graph, Net node, byte mode);
}
