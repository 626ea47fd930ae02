/*
 * Passed to the RouteRegistry constructor, so only package code holding one builds the registry.
 */
package app.graph.view;

final class RegistryToken {}
