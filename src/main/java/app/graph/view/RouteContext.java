/*
 * One named routing context: the collaborators RouteRegistry copied from a class-keyed map.
 */
package app.graph.view;

/**
 * Groups one named context's collaborators as package-visible fields. Only the name is final and
 * set by the constructor, so every other field stays null until package code assigns it.
 */
final class RouteContext {
  final String name;
  RouteSettings settings;
  ObstacleSet obstacles;
  BendPolicy bendPolicy;
  RouteListener listener;
  RouteCostModel costModel;
  PathCalculatorFactory pathCalculatorFactory;
  RouteValidator validator;
  ShapeSource shapeSource;
  NodeIndex nodeIndex;
  GridLayout layout;
  BendHandlerFactory bendHandlerFactory;
  RouteEventSink eventSink;
  RouteSearchState searchState;
  ElementVisitor elementVisitor;
  RouteLocator locator;
  PathCalculatorImpl pathCalculator;

  RouteContext(String name) {
    this.name = name;
  }
}
