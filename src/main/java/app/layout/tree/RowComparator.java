/*
 * Sorts edges ascending by the integer row that the provider gives their target nodes; equal rows
 * compare as 0.
 */
package app.layout.tree;

import app.graph.DataProvider;
import app.graph.Net;
import app.graph.Wire;

import java.util.Comparator;

/**
 * Orders edges by the row of their target node.
 */
class RowComparator implements Comparator 
{
  private final DataProvider rowProvider;
  private final RowTreeLayouter outer;

  RowComparator(RowTreeLayouter outer, DataProvider rowProvider) {
    this.outer = outer;
    this.rowProvider = rowProvider;
  }

  public int compare(Object o1, Object o2) {
    // Both arguments must be Wire instances, or the casts throw ClassCastException.
    Net target1 = ((Wire) o1).target();
    Net target2 = ((Wire) o2).target();
    int row1 = rowProvider.getInt(target1);
    int row2 = rowProvider.getInt(target2);

    // Returns only -1, 0 or 1.
    if (row1 == row2)
      return 0;
    else
      return (row1 < row2) ? -1 : 1;
	  }
  }
