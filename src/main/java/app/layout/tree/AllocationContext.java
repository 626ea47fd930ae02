/*
 * Gives the allocation of each node of a layout.
 */
package app.layout.tree;

import app.graph.Net;

public interface AllocationContext {
  BoxAllocation getAllocation(Net node);
}
