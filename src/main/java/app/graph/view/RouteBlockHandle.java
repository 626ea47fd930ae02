/*
 * Takes nets out of a connector graph, optionally gathering them into a new block.
 */
package app.graph.view;

import app.graph.model.Graph;

interface RouteBlockHandle {
  RouteBlockHandle createRoute(Graph connector);

  void removeRoute(Graph connector);
}
