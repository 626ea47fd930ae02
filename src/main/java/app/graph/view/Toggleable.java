/*
 * Something that can be switched off and on.
 */
package app.graph.view;

interface Toggleable {
  void disable();

  void enable();
}
