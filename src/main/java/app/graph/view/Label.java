/*
 * Immutable holder whose string form is the name it was given.
 */
package app.graph.view;

final class Label {
  private final String name;

  Label(String str) {
    this.name = str;
  }

  public String toString() {
    return name;
  }
}
