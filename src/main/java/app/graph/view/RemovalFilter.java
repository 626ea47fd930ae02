/*
 * Tells whether the net of a block node may be taken out.
 */
package app.graph.view;

interface RemovalFilter {
  boolean acceptRemoval(app.graph.model.Node n);
}
