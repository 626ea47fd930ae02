/*
 * One drag started by a RouteDragController; the drag's end handler compares it with the active
 * session. The static flags are read by the package and nothing sets them.
 */
package app.graph.view;

final class RouteSession {
  static boolean strict;
  static boolean singleStep;
}
