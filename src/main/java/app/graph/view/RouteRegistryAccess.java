/*
 * Edge realizer routed under a named context. Holds the one RouteRegistry; a new realizer starts
 * with its default context, and clear drops the bends laid out under the former context.
 */
package app.graph.view;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class RouteRegistryAccess extends GraphElement {
  private static final RouteRegistry REGISTRY = new RouteRegistry(new RegistryToken());
  private RouteContext context = REGISTRY.getDefaultContext();
  final List bends = new ArrayList();

  public static RouteRegistry getRegistry() {
    return REGISTRY;
  }

  static RouteContext getContext(RouteRegistryAccess r) {
    return r.context;
  }

  static void attachContext(RouteRegistryAccess r, RouteContext context) {
    r.context = context;
  }

  void clear() {
    bends.clear();
  }
}
