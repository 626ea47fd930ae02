/*
 * Sorts edges by a coordinate stored per target node. Coordinates within 1000 of each other count
 * as equal and are then ordered by rank.
 */
package app.layout.tree;

import app.graph.Net;
import app.graph.Wire;
import app.util.ComparatorTag;
import app.util.Comparisons;

import java.util.Comparator;

/**
 * Orders edges by the coordinate of their target node.
 */
class CoordinateComparator implements Comparator, ComparatorTag 
{
  private final CoordinateAssigner outer;

  CoordinateComparator(CoordinateAssigner outer) {
    this.outer = outer;
  }

  public int compare(Object o1, Object o2) {
    Net target1 = ((Wire) o1).target();
    Net target2 = ((Wire) o2).target();
    double c1 = CoordinateAssigner.coordinatesOf(outer).getDouble(target1);
    double c2 = CoordinateAssigner.coordinatesOf(outer).getDouble(target2);
    // Example: coordinates 500 and 1200 differ by 700, so neither test fires and rank decides.
    if (c1 > c2 + 1000.0)
      return 1;
    else
      if (c1 + 1000.0 < c2)
        return -1;

    // tie-break
    return Comparisons.compare(outer.infoOf(target1).rank(), outer.infoOf(target2).rank());
  }
}
