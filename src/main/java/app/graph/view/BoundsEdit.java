/*
 * Records an edge's source and target when created, then swaps them with the current ends on each
 * call. undo reconnects the saved ends and keeps the ends it replaced, so calling it again toggles
 * back; redo reuses the same swap.
 */
package app.graph.view;

/**
 * Undoable edit that reconnects an edge to a saved pair of end nodes.
 */
class BoundsEdit extends UndoableEditBase {
	/*
	 * The associated edge.
	 */
	i.graph.Edge edge;

	/*
	 * The graph that owns the edge.
	 */
	i.graph.Graph owner;

	/*
	 * The saved source node.
	 */
	i.graph.Node savedFrom;

	/*
	 * The saved target node.
	 */
	i.graph.Node savedTo;

	/**
	 * @param container
	 *            The graph that owns the edge.
	 * @param edge
	 *            The edge whose end nodes are saved.
	 */
	BoundsEdit(final i.graph.Graph container, final i.graph.Edge edge) {
		super();
		this.owner = container;
		this.edge = edge;
		this.savedFrom = edge.source();
		this.savedTo = edge.target();
	}

	/**
	 * Restores the saved end nodes and keeps the current ones for the next call.
	 */
	public void undo() {
		// Current ends must be read before changeEdge replaces them, or the next call could not
		// restore them.
		i.graph.Node currentFrom = edge.source();
		i.graph.Node currentTo = edge.target();
		owner.changeEdge(edge, savedFrom, savedTo);
		savedFrom = currentFrom;
		savedTo = currentTo;
	}

	/**
	 * Same as #undo.
	 */
	public void redo() {
		undo();
	}
}
