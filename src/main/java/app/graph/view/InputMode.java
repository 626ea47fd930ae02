/*
 * A mode that handles input on the view it is attached to.
 */
package app.graph.view;

class InputMode {
  GraphView view;
}
