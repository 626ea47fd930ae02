/*
 * A Segment under the placers' names: copy is derive and enlarge is grow.
 */
package app.geom;

public class Interval extends Segment {
  public Interval(double min, double max, double pos) {
    super(min, max, pos);
  }

  public Interval copy(boolean mirrorSpan, boolean mirrorPosition) {
    Segment s = derive(mirrorSpan, mirrorPosition);
    return new Interval(s.min, s.max, s.pos);
  }

  public void enlarge(double before, double after, boolean span) {
    grow(before, after, span);
  }
}
