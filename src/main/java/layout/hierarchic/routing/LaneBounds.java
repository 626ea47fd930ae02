/*
 * Packs segments into lanes so that segments whose intervals overlap get different lanes. Each
 * block starts a new set of segments and gives the interval the lanes take: kind 0 blocks hold
 * vertical runs (lanes side by side in x, segments measured in y), kind 1 blocks horizontal runs
 * (lanes stacked in y, segments measured in x). A segment that encloses another gets a lane nearer
 * the block, so nested runs do not cross.
 */
package layout.hierarchic.routing;

import layout.geom.Span;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LaneBounds {

  /** Per key of the current block: lower and upper end of the interval, and the start's lane coordinate. */
  private final Map segments = new LinkedHashMap();

  /** Per key: lane index and lane coordinate. */
  private final Map lanes = new HashMap();

  private double from, to;

  private byte kind;

  private int count;

  public LaneBounds(double from, double to) {
    addBlock(from, to, (byte) 0);
  }

  public void addBlock(double from, double to, byte kind) {
    this.from = from;
    this.to = to;
    this.kind = kind;
    segments.clear();
    count = 0;
  }

  public void addSegment(Object key, Span start, Span end) {
    double a = kind == 0 ? start.y : start.x, b = kind == 0 ? end.y : end.x;
    segments.put(key, new double[] {Math.min(a, b), Math.max(a, b), kind == 0 ? start.x : start.y});
  }

  /** Gives each segment of the current block its lane. */
  public void normalize() {
    List list = new ArrayList(segments.entrySet());
    list.sort(new Comparator() {
      public int compare(Object a, Object b) {
        double[] p = (double[]) ((Map.Entry) a).getValue(), q = (double[]) ((Map.Entry) b).getValue();
        return p[0] != q[0] ? Double.compare(p[0], q[0]) : Double.compare(q[1], p[1]);
      }
    });
    List laneEnds = new ArrayList();
    for (int k = 0; k < list.size(); k++) {
      Map.Entry e = (Map.Entry) list.get(k);
      double[] s = (double[]) e.getValue();
      int i = 0;
      while (i < laneEnds.size() && (Double) laneEnds.get(i) >= s[0]) {
        i++;
      }
      if (i == laneEnds.size()) {
        laneEnds.add(s[1]);
      } else {
        laneEnds.set(i, s[1]);
      }
      lanes.put(e.getKey(), new double[] {i, 0});
    }
    count = laneEnds.size();
    double step = count > 1 ? (to - from) / (count - 1) : 0;
    // decided once per block, so each segment keeps a lane of its own
    boolean reverse = count > 0 && from > ((double[]) ((Map.Entry) list.get(0)).getValue())[2];
    for (int k = 0; k < list.size(); k++) {
      double[] lane = (double[]) lanes.get(((Map.Entry) list.get(k)).getKey());
      if (reverse) {
        // the block lies after the segments: enclosing segments take the last lanes
        lane[0] = count - 1 - lane[0];
      }
      lane[1] = from + step * lane[0];
    }
  }

  public int count() {
    return count;
  }

  public Iterator keys() {
    return segments.keySet().iterator();
  }

  public int valueOf(Object key) {
    return (int) ((double[]) lanes.get(key))[0];
  }

  public double positionOf(Object key) {
    return ((double[]) lanes.get(key))[1];
  }

}
