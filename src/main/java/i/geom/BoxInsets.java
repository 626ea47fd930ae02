/*
 * Widths of the four sides of a box, given in the order left, top, right, bottom.
 */
package i.geom;

import java.awt.Insets;

public class BoxInsets {
   public double left;
   public double top;
   public double right;
   public double bottom;

   public BoxInsets(double left, double top, double right, double bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public BoxInsets(Insets insets) {
      this(insets.left, insets.top, insets.right, insets.bottom);
   }
}
