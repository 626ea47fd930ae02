/*
 * Keeps named routing contexts, each a bundle of collaborators such as settings, obstacles and the
 * path and bend factories, keyed by class. register copies the known keys from a class-keyed map
 * into a new RouteContext and stores it under a name. find reads one collaborator back by name and
 * class, and attach swaps a stored context into a RouteRegistryAccess target. All three share the
 * contexts map, so a name must be registered before it can be found or attached.
 */
package app.graph.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RouteRegistry {
  /**
   * Set up once in the constructor with the default path-calculator and bend-handler factories; it
   * is never put in contexts, so getNames never lists it.
   */
  private final RouteContext defaultContext;
  Map contexts;
  Set contextNames;

  private RouteRegistry() {
    defaultContext = new RouteContext("DEFAULT");
    defaultContext.bendHandlerFactory = new DefaultBendHandlerFactory();
    defaultContext.pathCalculatorFactory = new DefaultPathCalculatorFactory();
    contexts = new HashMap();
    // A read-only live view of the map's keys: callers holding the set see later register and
    // unregister calls but cannot change the set.
    contextNames = Collections.unmodifiableSet(contexts.keySet());
  }

  /**
   * Builds a new map on each call holding only the two entries that register requires; callers can
   * add further collaborators and pass the map to register.
   */
  public Map defaultFactories() {
    Map factories = new HashMap();
    factories.put(BendHandlerFactory.class, new DefaultBendHandlerFactory());
    factories.put(PathCalculatorFactory.class, new DefaultPathCalculatorFactory());
    return factories;
  }

  /**
   * Keys not read below are ignored, and a missing key leaves its field null; registering a name
   * again replaces the earlier context whole.
   */
  public void register(String name, Map factories) {
    RouteContext context = new RouteContext(name);
    context.settings = (RouteSettings) factories.get(RouteSettings.class);
    context.obstacles = (ObstacleSet) factories.get(ObstacleSet.class);
    context.bendPolicy = (BendPolicy) factories.get(BendPolicy.class);
    context.listener = (RouteListener) factories.get(RouteListener.class);
    context.costModel = (RouteCostModel) factories.get(RouteCostModel.class);
    context.pathCalculatorFactory = (PathCalculatorFactory) factories.get(PathCalculatorFactory.class);
    context.validator = (RouteValidator) factories.get(RouteValidator.class);
    context.shapeSource = (ShapeSource) factories.get(ShapeSource.class);
    context.nodeIndex = (NodeIndex) factories.get(NodeIndex.class);
    context.layout = (GridLayout) factories.get(GridLayout.class);
    context.bendHandlerFactory = (BendHandlerFactory) factories.get(BendHandlerFactory.class);
    context.eventSink = (RouteEventSink) factories.get(RouteEventSink.class);
    context.searchState = (RouteSearchState) factories.get(RouteSearchState.class);
    context.elementVisitor = (ElementVisitor) factories.get(ElementVisitor.class);
    context.locator = (RouteLocator) factories.get(RouteLocator.class);
    context.pathCalculator = (PathCalculatorImpl) factories.get(PathCalculatorImpl.class);

    // Checked only after all fields are read, so a map that fails here stores nothing and leaves
    // any earlier context under this name in place.
    if (context.pathCalculatorFactory == null) {
      throw new IllegalArgumentException("Need PathCalculator instance!");
    }
    if (context.bendHandlerFactory == null) {
      throw new IllegalArgumentException("Need BendHandler instance!");
    }

    contexts.put(name, context);
  }

  /**
   * Returns null for an unknown name, for a key class with no matching field, and for a field that
   * was left null.
   */
  public Object find(String name, Class key) {
    RouteContext route = (RouteContext) contexts.get(name);
    if (route == null) {
      return null;
    }

    // Keys are compared by identity, so a subclass or implementation of a listed class does not
    // match.
    if (key == RouteSettings.class) {
      return route.settings;
    }

    if (key == ObstacleSet.class) {
      return route.obstacles;
    }

    if (key == BendPolicy.class) {
      return route.bendPolicy;
    }

    if (key == RouteListener.class) {
      return route.listener;
    }

    if (key == RouteCostModel.class) {
      return route.costModel;
    }

    if (key == PathCalculatorFactory.class) {
      return route.pathCalculatorFactory;
    }

    if (key == RouteValidator.class) {
      return route.validator;
    }

    if (key == ShapeSource.class) {
      return route.shapeSource;
    }

    if (key == NodeIndex.class) {
      return route.nodeIndex;
    }

    if (key == GridLayout.class) {
      return route.layout;
    }

    if (key == BendHandlerFactory.class) {
      return route.bendHandlerFactory;
    }

    if (key == RouteEventSink.class) {
      return route.eventSink;
    }

    if (key == RouteSearchState.class) {
      return route.searchState;
    }

    if (key == ElementVisitor.class) {
      return route.elementVisitor;
    }

    if (key == RouteLocator.class) {
      return route.locator;
    }

    if (key == PathCalculatorImpl.class) {
      return route.pathCalculator;
    }

    return null;
  }

  RouteContext getDefaultContext() {
    return defaultContext;
  }

  /**
   * Throws IllegalArgumentException for an unregistered name; if the target already holds this
   * exact context, it returns before any visitor runs or clear is called.
   */
  public void attach(RouteRegistryAccess routes, String name) {
    RouteContext newContext = (RouteContext) contexts.get(name);
    if (newContext == null) {
      throw new IllegalArgumentException();
    }

    if (RouteRegistryAccess.getContext(routes) == newContext) {
      return;
    }

    RouteRegistryAccess.attachContext(routes, newContext);
    // The visitor read here belongs to the newly attached context, so it runs against the target
    // after the swap.
    if (RouteRegistryAccess.getContext(routes).elementVisitor != null) {
      RouteRegistryAccess.getContext(routes).elementVisitor.visit(routes);
    }

    routes.clear();
    if (RouteSession.singleStep) {
      throw new IllegalArgumentException();
    }
  }

  public Set getNames() {
    return contextNames;
  }

  /**
   * Removing a name that is not registered does nothing.
   */
  public void unregister(String name) {
    contexts.remove(name);
  }

  /**
   * Package-level entry point that ignores the token and runs the private constructor.
   */
  RouteRegistry(RegistryToken token) {
    this();
  }
}
