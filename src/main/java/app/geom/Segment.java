/*
 * A span from min to max along one axis, lying at a position on the other axis. Interval is the
 * same idiom under its other names.
 */
package app.geom;

public class Segment {
  double min;
  double max;
  double pos;

  public Segment(double min, double max, double pos) {
    set(min, max, pos);
  }

  public void set(double min, double max, double pos) {
    this.min = min;
    this.max = max;
    this.pos = pos;
  }

  public void setSpan(double min, double max, double pos) {
    set(min, max, pos);
  }

  public double getMin() {
    return min;
  }

  public double getMax() {
    return max;
  }

  public double getPosition() {
    return pos;
  }

  /**
   * A copy, mirrored at zero along the span and/or the position as the flags ask.
   */
  public Segment derive(boolean mirrorSpan, boolean mirrorPosition) {
    return new Segment(mirrorSpan ? -max : min, mirrorSpan ? -min : max, mirrorPosition ? -pos : pos);
  }

  /**
   * Widens the span by before and after, or, with span false, moves the position by after - before.
   */
  public void grow(double before, double after, boolean span) {
    if (span) {
      min -= before;
      max += after;
    } else {
      pos += after - before;
    }
  }

  /**
   * Moves the position by delta and keeps it within low and high.
   */
  public void adjust(double low, double high, double delta) {
    pos = Math.min(high, Math.max(low, pos + delta));
  }
}
