/*
 * Where a node stands among its siblings: first, in the middle or last.
 */
package app.layout;

public enum Placement {
  FIRST, MIDDLE, LAST;

  public boolean isFirst() {
    return this == FIRST;
  }

  public boolean isMiddle() {
    return this == MIDDLE;
  }
}
