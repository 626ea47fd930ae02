/*
 * Callback receiving one GraphElement per visit call.
 */
package app.graph.view;

public interface ElementVisitor {
	public void visit(final GraphElement e);
}
