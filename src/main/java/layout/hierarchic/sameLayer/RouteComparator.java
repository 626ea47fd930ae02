/*
 * Comparators for wires being routed, selected by mode. Primary and secondary modes chain four
 * keys. Two keys are the doubles stored in values for the nets at each end, and two are side
 * penalties computed from each end's pin side and offset point. The other modes compare a single
 * key. The static penalty functions encode the side as a coarse band and the coordinate as a fine
 * term inside it.
 */
package layout.hierarchic.sameLayer;

import layout.geom.Point;
import layout.graph.Net;
import layout.graph.ValueMap;
import layout.graph.Wire;
import layout.hierarchic.Board;
import layout.hierarchic.PinSide;
import layout.util.Comparisons;

import java.util.Comparator;

/**
 * Ordering of the edges we are routing. Done through mode.
 */
class RouteComparator implements Comparator {

  public static final byte MODE_PRIMARY = 0;

  public static final byte MODE_SECONDARY = 1;

  public static final byte MODE_LENGTH = 2;

  public static final byte MODE_SIDE = 3;

  public static final byte MODE_PIN = 4;

  protected ValueMap values;

  protected byte mode;

  public RouteComparator(ValueMap values, byte mode) {
    this.values = values;
    this.mode = mode;
  }

  public int compare(Object o1, Object o2) {
    int vl;
    switch (mode) {

      // Compare the target nets' values, then the source sides,
      // then the source nets' values, then the target sides
      case MODE_PRIMARY: {
        Wire w1 = (Wire) o1, w2 = (Wire) o2;
        // The board is taken from w1 only. Both wires are read through it, and graph() must return
        // a Board or the cast fails.
        Board board = (Board) w1.graph();
        Net n1 = w1.target(), n2 = w2.target();
        // The target nets' values come first. The following keys only break ties.
        vl = Comparisons.compare(values.getDouble(n1), values.getDouble(n2));
        if (vl == 0) {
          vl = Comparisons.compare(rightPenalty(PinSide.sourceSide(board, w1), board.getSourceOffset(w1)),
              rightPenalty(PinSide.sourceSide(board, w2), board.getSourceOffset(w2)));
          if (vl == 0) {
            vl = Comparisons.compare(values.getDouble(w1.source()), values.getDouble(w2.source()));
            if (vl == 0) {
              vl = Comparisons.compare(leftPenalty(PinSide.targetSide(board, w1), board.getTargetOffset(w1)),
                  leftPenalty(PinSide.targetSide(board, w2), board.getTargetOffset(w2)));
            }
          }
        }
        return vl;
      }

      // Compare the source nets' values, then the target sides,
      // then the target nets' values, then the source sides
      case MODE_SECONDARY: {
        // The key order is mirrored from the primary mode: source nets' values lead and source
        // sides come last.
        Wire w1 = (Wire) o1, w2 = (Wire) o2;
        Board board = (Board) w1.graph();
        Net n1 = w1.source(), n2 = w2.source();
        vl = Comparisons.compare(values.getDouble(n1), values.getDouble(n2));
        if (vl == 0) {
          vl = Comparisons.compare(leftPenalty(PinSide.targetSide(board, w1), board.getTargetOffset(w1)),
              leftPenalty(PinSide.targetSide(board, w2), board.getTargetOffset(w2)));
          if (vl == 0) {
            vl = Comparisons.compare(values.getDouble(w1.target()), values.getDouble(w2.target()));
            if (vl == 0) {
              vl = Comparisons.compare(rightPenalty(PinSide.sourceSide(board, w1), board.getSourceOffset(w1)),
                  rightPenalty(PinSide.sourceSide(board, w2), board.getSourceOffset(w2)));
            }
          }
        }
        return vl;
      }

      // Compare the values of the two objects directly
      case MODE_LENGTH: {
        // Any objects can be compared here, not only wires, since only values is consulted.
        return Comparisons.compare(values.getDouble(o1), values.getDouble(o2));
      }

      // Compare only the source sides
      case MODE_PIN: {
        Wire w1 = (Wire) o1, w2 = (Wire) o2;
        Board board = (Board) w1.graph();
        return Comparisons.compare(rightPenalty(PinSide.sourceSide(board, w1), board.getSourceOffset(w1)),
            rightPenalty(PinSide.sourceSide(board, w2), board.getSourceOffset(w2)));
      }

      // Compare only the target sides
      case MODE_SIDE: {
        Wire w1 = (Wire) o1, w2 = (Wire) o2;
        Board board = (Board) w1.graph();
        return Comparisons.compare(leftPenalty(PinSide.targetSide(board, w1), board.getTargetOffset(w1)),
            leftPenalty(PinSide.targetSide(board, w2), board.getTargetOffset(w2)));
      }

    }

    // Reached only for a mode outside 0..4.
    throw new IllegalStateException("Unknown mode " + mode);
  }

  /**
   * Ordering value for a target side and its point: 0 without a side, otherwise
   * a side-dependent offset plus a small coordinate term.
   */
  public static double leftPenalty(PinSide side, Point bend) {
    // Without a side the value is 0, the same as a default-band point at x=0. The point is not
    // read, so it may be null only in this case.
    if (side == null) {
      return 0.0;
    } else {
      // Bands are -0.3 for west, -0.1 for north, 0 for others and 0.1 for south. The coordinate
      // divided by 10000 orders points within a band; the bands stay apart only while the absolute
      // coordinate is below 1000. Example: south with y=200 gives 0.1-0.02 = 0.08.
      double x = bend.x, y = bend.y;
      if (side.isSouth()) {
        return 0.1 - y / 10000d;
      } else if (side.isNorth()) {
        return -0.1 + y / 10000d;
      } else if (side.isWest()) {
        return -0.3 - x / 10000d;
      } else {
        return x / 10000d;
      }
    }
  }

  /**
   * Ordering value for a source side and its point: 0 without a side, otherwise
   * a side-dependent offset plus a small coordinate term.
   */
  public static double rightPenalty(PinSide side, Point bend) {
    if (side == null) {
      return 0.0;
    } else {
      // Mirrors leftPenalty, with east in the -0.3 band. The signs of the y terms are flipped, so
      // larger y sorts later on south and earlier on north. Example: south with y=200 gives 0.12.
      double x = bend.x, y = bend.y;
      if (side.isSouth()) {
        return 0.1 + y / 10000d;
      } else if (side.isNorth()) {
        return -0.1 - y / 10000d;
      } else if (side.isEast()) {
        return -0.3 - x / 10000d;
      } else {
        return x / 10000d;
      }
    }
  }

  /**
   * Equal when both use the same value map and mode.
   */
  public boolean equals(Object o) {
    // The value map is compared by reference, not by its equals.
    return o instanceof RouteComparator
        && (this == o || values == ((RouteComparator) o).values && mode == ((RouteComparator) o).mode);

  }

  /** Returns the hashCode. */
  public int hashCode() {
    int result;
    // The hash is built from the map's hash and the mode, so objects that are equal hash alike.
    result = (values != null ? values.hashCode() : 0);
    result = 31 * result + mode;
    return result;
  }

}
