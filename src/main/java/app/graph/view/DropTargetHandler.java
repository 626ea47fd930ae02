/*
 * Drives drag-and-drop feedback for a view and creates an edge on drop. While the controller is
 * active, dragEnter installs the highlight drawable and remembers the active EdgeCreationMode, if
 * any, dragOver keeps the highlighted node current, and dragExit or drop remove the drawable and
 * clear that mode. Acceptability is checked on every event by the controller's transfer support
 * whether or not the controller is active. On an accepted drop, the dropped element and the drop
 * point in world coordinates go to controller.createEdge.
 */
package app.graph.view;

import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

/**
 * Drop target listener that highlights possible source nodes while an element
 * is dragged over a view and hands dropped elements to the controller.
 */
class DropTargetHandler implements DropTargetListener {
	/* The view connected to the route drag operation. */
	private final GraphView view;
	private final DropFeedback dropFeedback;
	private final TargetHighlight dragHelper;
	private EdgeCreationMode edgeMode;
	private final RouteDragController controller;

	public DropTargetHandler(final RouteDragController controller, final GraphView view) {
		this.controller = controller;
		this.view = view;
		this.dropFeedback = new DropFeedback(view);
		this.dragHelper = new TargetHighlight(this);
		this.dropFeedback.add(this.dragHelper);
	}

	public void dragEnter(final DropTargetDragEvent dtde) {
		if (controller.isActive() == true) {
			// Removing first keeps the drawable from being added twice when dragEnter fires again.
			view.removeDrawable(dragHelper);
			view.addDrawable(dragHelper);

			ViewMode viewMode = controller.findViewMode(view);

			if (viewMode != null) {
				InputMode childMode = viewMode.getChildMode();
				if (childMode instanceof EdgeCreationMode) {
					// Only an EdgeCreationMode child is kept; otherwise edgeMode keeps its
					// previous value.
					edgeMode = (EdgeCreationMode) childMode;
				}
			}

			updateTarget(dtde);
		}

		if (!RouteDragController.getTransferSupport(controller).isDropAcceptable(dtde)) {
			dtde.rejectDrag();
		}
	}

	public void dragOver(final DropTargetDragEvent dtde) {
		if (controller.isActive() == true) {
			updateTarget(dtde);
		}

		if (!RouteDragController.getTransferSupport(controller).isDropAcceptable(dtde)) {
			dtde.rejectDrag();
		}
	}

	// impl does nothing
	public void dropActionChanged(final DropTargetDragEvent dtde) {
	}

	public void dragExit(final DropTargetEvent dte) {
		if (controller.isActive() == true) {
			edgeMode = null;
			view.removeDrawable(dragHelper);
			view.updateView();
		}
	}

	public void drop(final DropTargetDropEvent dtde) {
		if (controller.isActive() == true) {
			edgeMode = null;
			view.removeDrawable(dragHelper);
			view.updateView();
		}

		if (!RouteDragController.getTransferSupport(controller).isDropAcceptable(dtde)) {
			dtde.rejectDrop();
			return;
		}

		// The drop must be accepted before the dropped element is read from the event.
		dtde.acceptDrop(dtde.getDropAction());
		GraphElement dropped = (GraphElement) RouteDragController.getTransferSupport(controller).getDroppedElement(dtde);

		Point p0 = dtde.getLocation();
		// Screen coordinates are converted to world coordinates so they match the model used by
		// edge creation.
		double px = view.toWorldX(p0.x);
		double py = view.toWorldY(p0.y);

		if (controller.createEdge(view, dropped, px, py)) {
			dtde.dropComplete(true);

			controller.finishDrop(view);

			// Returns only when RouteSession.strict is false; with it set, control continues to
			// dropComplete(false).
			if (!RouteSession.strict) {
				return;
			}
		}

		dtde.dropComplete(false);
	}

	private void updateTarget(final DropTargetDragEvent dtde) {
		boolean strict = RouteSession.strict;
		Point p0 = dtde.getLocation();
		double px = view.toWorldX(p0.x);
		double py = view.toWorldY(p0.y);
		i.graph.Node node;

		// Without an edge creation mode, the node under the pointer is highlighted directly.
		if (edgeMode == null) {
			HitInfo hit = RouteDragController.hitTest(view, px, py);

			if (hit.hasHitNode()) {
				dragHelper.setTarget(view.getModel().getRealizer(hit.getHitNode()));

				if (!strict) {
					dropFeedback.update();
					return;
				}
			}

			dragHelper.setTarget(null);

			if (!strict) {
				dropFeedback.update();
				return;
			}
		}

		// A mode with no view is given this view only for the hit test and then detached again.
		if (edgeMode.view == null) {
			edgeMode.view = view;
			node = edgeMode.getHitInfo(px, py).getHitNode();
			edgeMode.view = null;

			if (strict) {
				node = edgeMode.getHitInfo(px, py).getHitNode();
			}
		} else {
			node = edgeMode.getHitInfo(px, py).getHitNode();
		}

		// A node is highlighted only if the mode accepts it as a source at that point.
		if ((node != null) && (edgeMode.acceptSourceNode(node, px, py))) {
			dragHelper.setTarget(view.getModel().getRealizer(node));
		} else {
			dragHelper.setTarget(null);

			if (strict) {
				dragHelper.setTarget(view.getModel().getRealizer(node));
			}
		}

		dropFeedback.update();
	}

	/**
	 * Gives package code access to the controller this handler reports to.
	 */
	static RouteDragController getController(final DropTargetHandler handler) {
		return handler.controller;
	}
}
