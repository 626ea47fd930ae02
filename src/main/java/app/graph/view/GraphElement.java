/*
 * Realizer of a graph element: the box centred on (x, y) that it covers, the edge it is bound to
 * (for an edge realizer) and free user data. It holds itself for a placement.
 */
package app.graph.view;

public class GraphElement implements RealizerHolder {
  double x, y, w, h;
  i.graph.Edge edge;
  private Object userData;

  public GraphElement() {
  }

  public GraphElement(double x, double y, double w, double h) {
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
  }

  public i.graph.Edge getEdge() {
    return edge;
  }

  public Object getUserData() {
    return userData;
  }

  public void setUserData(Object data) {
    userData = data;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  boolean contains(double px, double py) {
    return Math.abs(px - x) <= w / 2 && Math.abs(py - y) <= h / 2;
  }

  public GraphElement getRealizer() {
    return this;
  }
}
