/*
 * A stretch along one axis, from its start over its length.
 */
package app.layout.tree;

class Range {
  private final double start;
  private final double length;

  Range(double start, double length) {
    this.start = start;
    this.length = length;
  }

  double getStart() {
    return start;
  }

  double getLength() {
    return length;
  }
}
