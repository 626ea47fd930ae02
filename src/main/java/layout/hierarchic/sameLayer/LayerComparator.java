/*
 * Orders wires so that those whose side from the grid is strong come before all others. Two strong
 * wires are ordered by secondary, and two wires without a strong side, including null sides, are
 * ordered by primary.
 */
package layout.hierarchic.sameLayer;

import layout.graph.Wire;
import layout.hierarchic.PinSide;
import layout.util.Ordered;

import java.util.Comparator;

/**
 * Puts wires with a strong side first; each group is ordered by its own comparator.
 */
class LayerComparator implements Comparator, Ordered {

  Comparator primary;

  Comparator secondary;

  private final Grid owner;

  LayerComparator(Grid grid, Comparator primary, Comparator secondary) {
    this.owner = grid;
    this.primary = primary;
    this.secondary = secondary;
  }

  public int compare(Object o1, Object o2) {
    Wire w1 = (Wire) o1, w2 = (Wire) o2;
    PinSide s1 = owner.sideOf(w1), s2 = owner.sideOf(w2);
    // A mixed pair is decided by strength alone, returning -1 or 1 without consulting either
    // comparator.
    if (s1 != null && s1.isStrong()) {
      if (s2 != null && s2.isStrong()) {
        return secondary.compare(o1, o2);
      } else {
        return -1;
      }
    } else {
      if (s2 != null && s2.isStrong()) {
        return 1;
      } else {
        return primary.compare(o1, o2);
      }
    }
  }

}
