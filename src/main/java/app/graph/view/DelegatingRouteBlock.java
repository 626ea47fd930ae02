/*
 * Route block that keeps its own graph through the base class but passes every route creation and
 * removal straight to another handle.
 */
package app.graph.view;

import app.graph.model.Graph;

final class DelegatingRouteBlock extends BlockBase {
  private final RouteBlockHandle delegate;

  DelegatingRouteBlock(Graph block, RouteBlockHandle delegate) {
    super(block);
    this.delegate = delegate;
  }

  public RouteBlockHandle createRoute(Graph block) {
    return delegate.createRoute(block);
  }

  public void removeRoute(Graph block) {
    delegate.removeRoute(block);
  }
}
