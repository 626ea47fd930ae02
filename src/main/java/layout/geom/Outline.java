/*
 * One side of the shape of a tree layout, as parts: an interval along the side and the coordinate
 * of the side over it.
 */
package layout.geom;

import java.util.ArrayList;
import java.util.List;

public class Outline {

  private final List parts = new ArrayList();

  public void add(double from, double to, double at) {
    parts.add(new double[] {from, to, at});
  }

  /**
   * The smallest gap from this outline to the given one over the intervals they share, or over
   * all parts when they share none.
   */
  public double distance(Outline other) {
    double shared = Double.MAX_VALUE, all = Double.MAX_VALUE;
    for (int i = 0; i < parts.size(); i++) {
      double[] a = (double[]) parts.get(i);
      for (int j = 0; j < other.parts.size(); j++) {
        double[] b = (double[]) other.parts.get(j);
        all = Math.min(all, b[2] - a[2]);
        if (a[0] < b[1] && b[0] < a[1]) {
          shared = Math.min(shared, b[2] - a[2]);
        }
      }
    }
    return shared < Double.MAX_VALUE ? shared : all;
  }

  public void merge(Outline other) {
    parts.addAll(other.parts);
  }

}
