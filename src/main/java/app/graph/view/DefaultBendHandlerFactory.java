/*
 * Bend handler factory that every routing context gets unless its map names another.
 */
package app.graph.view;

final class DefaultBendHandlerFactory implements BendHandlerFactory {}
