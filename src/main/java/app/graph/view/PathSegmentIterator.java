/*
 * Walks a linked chain of PathSource nodes as a PathIterator, taking each segment from the current
 * node and ending once a null link is reached.
 */
package app.graph.view;

import java.awt.geom.PathIterator;

final class PathSegmentIterator implements PathIterator {
  private final int windingRule;
  private PathSource current;

  PathSegmentIterator(PathSource source, int windingRule) {
    this.windingRule = windingRule;
    this.current = source;
  }

  public int currentSegment(float[] coords) {
    return current.currentSegment(coords);
  }

  public int currentSegment(double[] coords) {
    return current.currentSegment(coords);
  }

  public int getWindingRule() {
    return windingRule;
  }

  public boolean isDone() {
    return current == null;
  }

  /**
   * Callers must check isDone first, since current is null once the chain is exhausted.
   */
  public void next() {
    current = current.next;
  }
}
