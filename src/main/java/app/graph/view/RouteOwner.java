/*
 * Owner of an active flag that a ToggleAction switches.
 */
package app.graph.view;

interface RouteOwner {
  void setActive(boolean active);
}
