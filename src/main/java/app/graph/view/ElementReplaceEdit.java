/*
 * Rebinds an edge to one of two realizers. undo finds the edge through the current realizer and
 * binds the previous one, redo does the reverse, and each can first copy user data to the realizer
 * being bound. The edge's graph must be a RealizerGraph or the cast fails.
 */
package app.graph.view;

/**
 * Undoable edit that swaps the realizer bound to an edge.
 */
class ElementReplaceEdit extends UndoableEditBase {
	/*
	 * The old element.
	 */
	GraphElement previous;

	/*
	 * The new element.
	 */
	GraphElement current;

	/*
	 * Control variable, determining if data has to be swapped, as well.
	 */
	private boolean swapData;

	/**
	 * Constructor of ElementReplaceEdit.
	 */
	ElementReplaceEdit(final GraphElement oldElement, final GraphElement newElement, final boolean moveData) {
		super();
		this.swapData = moveData;
		this.previous = oldElement;
		this.current = newElement;
	}

	/**
	 * Undoes the replacement.
	 */
	public void undo() {
		i.graph.Edge edge = current.getEdge();
		RealizerGraph graph = (RealizerGraph) edge.getGraph();

		if (swapData) {
			// User data is copied before rebinding, so the restored realizer already carries it
			// when set on the edge.
			previous.setUserData(current.getUserData());
		}

		graph.setRealizer(edge, previous);
	}

	/**
	 * Applies the replacement again.
	 */
	public void redo() {
		i.graph.Edge edge = previous.getEdge();
		RealizerGraph graph = (RealizerGraph) edge.getGraph();

		if (swapData) {
			current.setUserData(previous.getUserData());
		}

		graph.setRealizer(edge, current);
	}
}
