/*
 * A layered graph: nets joined by wires, each net with a box and each wire with end offsets from
 * its nets' centres and a bend list, plus data kept under keys. A detached wire keeps its end
 * offsets and bends and can be attached again; a removed one loses them. Routing a wire's ends
 * saves its former ends, which resetRoute brings back and keepRoute forgets.
 */
package layout.hierarchic;

import layout.base.DataProvider;
import layout.base.Edge;
import layout.base.EdgeList;
import layout.base.Node;
import layout.base.NodeList;
import layout.base.NodeMap;
import layout.geom.Point;
import layout.geom.Span;
import layout.graph.Lookup;
import layout.graph.Net;
import layout.graph.NetCursor;
import layout.graph.Wire;
import layout.graph.WireCursor;
import layout.util.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Board {

  private final List nets = new ArrayList();

  private final List wires = new ArrayList();

  private final Map boxes = new HashMap();

  private final Map ends = new HashMap(), saved = new HashMap();

  private final Map bends = new HashMap();

  private final Map data = new HashMap();

  /** A cursor over the wires at this moment, so wires may be detached while it runs. */
  public WireCursor wires() {
    EdgeList l = new EdgeList();
    for (int i = 0; i < wires.size(); i++) {
      l.add(wires.get(i));
    }
    return l.edges();
  }

  public NetCursor nets() {
    NodeList l = new NodeList();
    for (int i = 0; i < nets.size(); i++) {
      l.add(nets.get(i));
    }
    return l.nodes();
  }

  public int netCount() {
    return nets.size();
  }

  public Node createNet() {
    Net n = new Net();
    n.index = nets.size();
    nets.add(n);
    boxes.put(n, new LayoutNode());
    return n;
  }

  public Wire connect(Node source, Node target) {
    Wire w = new Wire(this, (Net) source, (Net) target);
    attachWire(w);
    return w;
  }

  public void attachWire(Edge e) {
    ((Wire) e).link(true);
    wires.add((Wire) e);
  }

  public void detachWire(Edge e) {
    ((Wire) e).link(false);
    wires.remove(e);
  }

  public void removeWire(Edge e) {
    detachWire(e);
    ends.remove(e);
    saved.remove(e);
    bends.remove(e);
  }

  /** Removes the net with its wires and renumbers the others densely. */
  public void removeNet(Node n) {
    List all = new ArrayList(wires);
    for (int i = 0; i < all.size(); i++) {
      Wire w = (Wire) all.get(i);
      if (w.source() == n || w.target() == n) {
        removeWire(w);
      }
    }
    nets.remove(n);
    boxes.remove(n);
    for (int i = 0; i < nets.size(); i++) {
      ((Net) nets.get(i)).index = i;
    }
  }

  /** Whether the net is still on the board. */
  public boolean isConnected(Node n) {
    return nets.contains(n);
  }

  public NodeMap newNetMap() {
    return new Maps.Table();
  }

  public void dispose(NodeMap map) {
    ((Map) map).clear();
  }

  public void setData(Object key, DataProvider provider) {
    data.put(key, provider);
  }

  public DataProvider layer(Object key) {
    return (DataProvider) data.get(key);
  }

  public Lookup lookup(Object key) {
    return (Lookup) data.get(key);
  }

  public LayoutNode layoutNode(Node n) {
    return (LayoutNode) boxes.get(n);
  }

  public LayoutNode layoutOf(Net n) {
    return layoutNode(n);
  }

  public void setSize(Node n, double w, double h) {
    layoutNode(n).w = w;
    layoutNode(n).h = h;
  }

  public double xOf(Node n) {
    return layoutNode(n).x;
  }

  public double widthOf(Node n) {
    return layoutNode(n).w;
  }

  private Point[] ends(Object w) {
    Point[] e = (Point[]) ends.get(w);
    if (e == null) {
      e = new Point[] {new Point(0, 0), new Point(0, 0)};
      ends.put(w, e);
    }
    return e;
  }

  public Point getSourceOffset(Wire w) {
    return ends(w)[0];
  }

  public Point getTargetOffset(Wire w) {
    return ends(w)[1];
  }

  public Point getSourcePoint(Wire w) {
    return point(w, 0);
  }

  public Point getTargetPoint(Wire w) {
    return point(w, 1);
  }

  public Span sourceSpan(Edge e) {
    return point((Wire) e, 0);
  }

  public Span targetSpan(Edge e) {
    return point((Wire) e, 1);
  }

  private Span point(Wire w, int end) {
    LayoutNode l = layoutNode(end == 0 ? w.source() : w.target());
    Point o = ends(w)[end];
    return new Span(l.x + l.w / 2 + o.x, l.y + l.h / 2 + o.y);
  }

  public void setSourcePoint(Wire w, Point p) {
    setPoint(w, 0, p);
  }

  public void setTargetPoint(Wire w, Point p) {
    setPoint(w, 1, p);
  }

  private void setPoint(Wire w, int end, Point p) {
    Point[] e = ends(w);
    saved.putIfAbsent(w, e.clone());
    LayoutNode l = layoutNode(end == 0 ? w.source() : w.target());
    e[end] = new Point(p.x - l.x - l.w / 2, p.y - l.y - l.h / 2);
  }

  public void keepRoute(Wire w) {
    saved.remove(w);
  }

  public void resetRoute(Wire w) {
    Point[] e = (Point[]) saved.remove(w);
    if (e != null) {
      ends.put(w, e);
    }
  }

  public EdgeBends bendsOf(Object edge) {
    EdgeBends b = (EdgeBends) bends.get(edge);
    if (b == null) {
      b = new EdgeBends();
      bends.put(edge, b);
    }
    return b;
  }

}
