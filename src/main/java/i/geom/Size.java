/*
 * A width and a height.
 */
package i.geom;

/**
 * A width and a height, both fixed by the constructor and only read after that.
 */
public class Size {
   private final double width;
   private final double height;

   public Size(double width, double height) {
      this.width = width;
      this.height = height;
   }

   public double getWidth() {
      return this.width;
   }

   public double getHeight() {
      return this.height;
   }
}
