/*
 * One segment of a path, linked to the next; it copies its coordinates out as a PathIterator does.
 */
package app.graph.view;

final class PathSource {
  private final int type;
  private final double[] coords;
  PathSource next;

  PathSource(int type, double... coords) {
    this.type = type;
    this.coords = coords;
  }

  int currentSegment(float[] out) {
    for (int i = 0; i < coords.length; i++) {
      out[i] = (float) coords[i];
    }
    return type;
  }

  int currentSegment(double[] out) {
    System.arraycopy(coords, 0, out, 0, coords.length);
    return type;
  }
}
