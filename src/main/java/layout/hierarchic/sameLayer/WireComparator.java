/*
 * Orders a net's wires by the side index of their start, then of their end, as the router reads
 * the sides when it compares.
 */
package layout.hierarchic.sameLayer;

import layout.graph.Wire;

import java.util.Comparator;

class WireComparator implements Comparator {

  private final Router router;

  WireComparator(Router router) {
    this.router = router;
  }

  public int compare(Object o1, Object o2) {
    Wire w1 = (Wire) o1, w2 = (Wire) o2;
    int d = Integer.compare(Grid.sideIndex(router.startSide(w1).getSide(), 2),
        Grid.sideIndex(router.startSide(w2).getSide(), 2));
    return d != 0 ? d : Integer.compare(Grid.sideIndex(router.endSide(w1).getSide(), 0),
        Grid.sideIndex(router.endSide(w2).getSide(), 0));
  }

}
