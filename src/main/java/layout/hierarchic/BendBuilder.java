/*
 * The bend points of an edge, in order from source to target.
 */
package layout.hierarchic;

import layout.geom.Point;

import java.util.ArrayList;

public class BendBuilder extends ArrayList {

  public void add(double x, double y) {
    add(new Point(x, y));
  }

}
