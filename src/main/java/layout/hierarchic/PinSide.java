/*
 * The side of a net where a wire's pin lies, under the names of the router: north 1, south 2,
 * east 4, west 8; a strong side must be kept. A board keeps them under Layers.SOURCE_KEY and
 * Layers.TARGET_KEY.
 */
package layout.hierarchic;

import layout.graph.Lookup;
import layout.graph.Wire;

public class PinSide extends LayoutSide {

  public PinSide(byte side, boolean strong) {
    super(side, strong);
  }

  public static PinSide create(byte side) {
    return new PinSide(side, false);
  }

  public static PinSide sourceSide(Board board, Wire w) {
    return find(board.lookup(Layers.SOURCE_KEY), w);
  }

  public static PinSide targetSide(Board board, Wire w) {
    return find(board.lookup(Layers.TARGET_KEY), w);
  }

  private static PinSide find(Lookup sides, Wire w) {
    return sides == null ? null : (PinSide) sides.get(w);
  }

  public byte getSide() {
    return side();
  }

  public boolean isAnySide() {
    return side() == 0;
  }

  public boolean isStrong() {
    return isFixed();
  }

  public boolean isNorth() {
    return side() == 1;
  }

  public boolean isSouth() {
    return isBottom();
  }

  public boolean isEast() {
    return isRight();
  }

  public boolean isWest() {
    return isLeft();
  }

}
