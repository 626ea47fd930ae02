/*
 * Key type of a routing context collaborator; RouteRegistry stores and finds it by this class.
 */
package app.graph.view;

public interface RouteListener {}
