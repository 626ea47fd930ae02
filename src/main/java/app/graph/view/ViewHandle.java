/*
 * A view that can become the current one.
 */
package app.graph.view;

public interface ViewHandle {}
