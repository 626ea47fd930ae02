/*
 * The box of a node on a board: left x, top y, width and height.
 */
package layout.hierarchic;

public class LayoutNode {

  public double x, y, w, h;

  public double width() {
    return w;
  }

  public double getX() {
    return x;
  }

}
