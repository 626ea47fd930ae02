/*
 * Main input mode of a view; the child mode it currently runs handles the input.
 */
package app.graph.view;

class ViewMode extends InputMode {
  InputMode child;

  InputMode getChildMode() {
    return child;
  }
}
