/*
 * Width and height of an area.
 */
package i.graph;

public class Extent {
  public final double width, height;

  public Extent(double width, double height) {
    this.width = width;
    this.height = height;
  }
}
