/*
 * Moves a node list between two graphs, swapping the stored graph with the one the nodes left so
 * each call reverses the last one.
 */
package app.graph.view;

/**
 * Action moving elements between graphs.
 */
class ListMoveEdit extends UndoableEditBase {
	/*
	 * The associated set of elements.
	 */
	i.graph.NodeList items;

	/*
	 * The graph the elements are moved to on the next call.
	 */
	i.graph.Graph target;

	/**
	 * Constructor of ListMoveEdit.
	 * 
	 * @param target
	 *            The graph the elements are moved to.
	 * @param items
	 *            The moved elements.
	 */
	ListMoveEdit(final i.graph.Graph target, final i.graph.NodeList items) {
		super();
		this.target = target;
		this.items = items;
	}

	/**
	 * Moves the elements to the stored graph and remembers the graph they came
	 * from.
	 */
	public void undo() {
		// An empty list does nothing and keeps the stored graph.
		if (items.size() > 0) {
			// The source graph is read from the first node only, so all items are treated as
			// belonging to it.
			i.graph.Graph source = items.firstNode().getGraph();
			source.moveSubgraph(items, target);
			// Keeps the graph the nodes left, so the next call moves them back.
			target = source;
		}
	}

	/**
	 * Same as #undo.
	 */
	public void redo() {
		undo();
	}
}
