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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LaneBounds {

  /** Per key of the current block: lower and upper end of the interval, and the start's lane coordinate. */
  private final Map<Object, double[]> segments = new LinkedHashMap<>();

  /** Per key: lane index and lane coordinate. */
  private final Map<Object, double[]> lanes = new HashMap<>();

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
    List<Map.Entry<Object, double[]>> list = new ArrayList<>(segments.entrySet());
    list.sort((p, q) -> p.getValue()[0] != q.getValue()[0] ? Double.compare(p.getValue()[0], q.getValue()[0])
        : Double.compare(q.getValue()[1], p.getValue()[1]));
    List<Double> laneEnds = new ArrayList<>();
    for (Map.Entry<Object, double[]> e : list) {
      int i = 0;
      while (i < laneEnds.size() && laneEnds.get(i) >= e.getValue()[0]) {
        i++;
      }
      if (i == laneEnds.size()) {
        laneEnds.add(e.getValue()[1]);
      } else {
        laneEnds.set(i, e.getValue()[1]);
      }
      lanes.put(e.getKey(), new double[] {i, 0});
    }
    count = laneEnds.size();
    double step = count > 1 ? (to - from) / (count - 1) : 0;
    // decided once per block, so each segment keeps a lane of its own
    boolean reverse = count > 0 && from > list.get(0).getValue()[2];
    for (Map.Entry<Object, double[]> e : list) {
      double[] lane = lanes.get(e.getKey());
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
    return (int) lanes.get(key)[0];
  }

  public double positionOf(Object key) {
    return lanes.get(key)[1];
  }

}
