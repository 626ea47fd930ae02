/*
 * The side of a node where an edge end lies: 0 any, 1 top, 2 bottom, 4 right, 8 left; a fixed side
 * must be kept.
 */
package layout.hierarchic;

public class LayoutSide {

  private final byte side;

  private final boolean fixed;

  protected LayoutSide(byte side, boolean fixed) {
    this.side = side;
    this.fixed = fixed;
  }

  public static LayoutSide of(byte side, boolean fixed) {
    return new LayoutSide(side, fixed);
  }

  public static LayoutSide forSide(byte side) {
    return of(side, false);
  }

  public byte side() {
    return side;
  }

  public boolean isFixed() {
    return fixed;
  }

  public boolean isBottom() {
    return side == 2;
  }

  public boolean isRight() {
    return side == 4;
  }

  public boolean isLeft() {
    return side == 8;
  }

}
