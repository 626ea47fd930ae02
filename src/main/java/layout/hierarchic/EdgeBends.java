/*
 * The bend list of a wire, as a board hands it out.
 */
package layout.hierarchic;

public class EdgeBends extends BendBuilder {

  public void addBend(double x, double y) {
    add(x, y);
  }

}
