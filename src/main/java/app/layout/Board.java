/*
 * The graph a layouter works on: nodes with a size and an upper-left location, edges with a bend
 * list, and data providers registered by key. Build it with createNode, setSize, setLocation and
 * createEdge; read the result with getX, getY and getEdgeLayout.
 */
package app.layout;

import app.geom.Point;
import app.graph.DataProvider;
import app.graph.Edge;
import app.graph.GraphData;
import app.graph.Node;
import app.graph.NodeMap;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

public class Board extends GraphData implements GraphLayout {
  private final Map boxes = new HashMap();
  private final Map paths = new HashMap();
  private final Map providers = new HashMap();

  private Rectangle2D.Double box(Node n) {
    Rectangle2D.Double b = (Rectangle2D.Double) boxes.get(n);
    if (b == null) {
      b = new Rectangle2D.Double();
      boxes.put(n, b);
    }
    return b;
  }

  public void setSize(Node n, double width, double height) {
    box(n).width = width;
    box(n).height = height;
  }

  public void setLocation(Node n, double x, double y) {
    box(n).x = x;
    box(n).y = y;
  }

  public double getX(Node n) {
    return box(n).x;
  }

  public double getY(Node n) {
    return box(n).y;
  }

  public double getWidth(Node n) {
    return box(n).width;
  }

  public double getHeight(Node n) {
    return box(n).height;
  }

  public double getCenterX(Node n) {
    return box(n).getCenterX();
  }

  public double getCenterY(Node n) {
    return box(n).getCenterY();
  }

  public Point getPosition(Node n) {
    return new Point(getX(n), getY(n));
  }

  public Point getCenter(Node n) {
    return new Point(getCenterX(n), getCenterY(n));
  }

  public EdgeLayout getEdgeLayout(Edge e) {
    EdgeLayout l = (EdgeLayout) paths.get(e);
    if (l == null) {
      l = new EdgeLayout();
      paths.put(e, l);
    }
    return l;
  }

  public NodeMap createNodeMap() {
    return new NodeMap();
  }

  public void disposeNodeMap(NodeMap map) {
    map.clear();
  }

  public void addDataProvider(Object key, DataProvider provider) {
    providers.put(key, provider);
  }

  public DataProvider getDataProvider(Object key) {
    return (DataProvider) providers.get(key);
  }

  public void removeDataProvider(Object key) {
    providers.remove(key);
  }

  /**
   * True when the provider registered under key gives true for the node.
   */
  public boolean isFlagged(Node n, Object key) {
    DataProvider flags = getDataProvider(key);
    return flags != null && flags.getBool(n);
  }
}
