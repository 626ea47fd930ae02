/*
 * Picks the side index (0 top, 1 right, 2 bottom, 3 left) of an edge end from its style side, or
 * the preferred index when the style leaves the side free.
 */
package layout.hierarchic.sameLayer;

class SupportSides {

  static int pick(int styleSide, int preferred) {
    return Grid.sideIndex((byte) styleSide, preferred);
  }

}
