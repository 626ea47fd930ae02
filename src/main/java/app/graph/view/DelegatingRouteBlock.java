/*
 * Route block that keeps its own graph through the base class but passes every route creation and
 * removal straight to another handle.
 */
package app.graph.view;

import app.graph.model.Graph;

final class DelegatingRouteBlock extends BlockBase {
  private final RouteBlockHandle delegate;

  DelegatingRouteBlock(Graph owner, RouteBlockHandle delegate) {
    super(owner);
    this.delegate = delegate;
  }

  public RouteBlockHandle createRoute(Graph connector) {
    return delegate.createRoute(connector);
  }

  public void removeRoute(Graph connector) {
    delegate.removeRoute(connector);
  }
}
