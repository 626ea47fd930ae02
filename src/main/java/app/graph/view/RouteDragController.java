/*
 * Drag and drop of edge realizers onto graph views. Each view it is given gets a DropTarget with a
 * DropTargetHandler; each source component starts drags of a new element from its supplier, each
 * drag with its own session and DragEndHandler. A drop on a node creates an edge from that node to
 * a new node at the drop point. While inactive the views show no drag feedback.
 */
package app.graph.view;

import i.graph.Node;
import java.awt.Component;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.util.function.Supplier;

public final class RouteDragController implements RouteOwner {
  private final TransferSupport transfer = new TransferSupport();
  private RouteSession session;
  private boolean active = true;

  public void addView(GraphView view) {
    new DropTarget(view, DnDConstants.ACTION_COPY_OR_MOVE, new DropTargetHandler(this, view));
  }

  public void addSource(Component c, final Supplier elements) {
    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(c, DnDConstants.ACTION_COPY,
        new DragGestureListener() {
          public void dragGestureRecognized(DragGestureEvent e) {
            startDrag(e, (GraphElement) elements.get());
          }
        });
  }

  void startDrag(DragGestureEvent e, GraphElement element) {
    RouteSession s = new RouteSession();
    session = s;
    e.startDrag(null, transfer.wrap(element), new DragEndHandler(this, s));
  }

  static RouteSession getActiveSession(RouteDragController c) {
    return c.session;
  }

  static void setActiveSession(RouteDragController c, RouteSession s) {
    c.session = s;
  }

  static TransferSupport getTransferSupport(RouteDragController c) {
    return c.transfer;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  boolean isActive() {
    return active;
  }

  ViewMode findViewMode(GraphView view) {
    return view.viewMode;
  }

  static HitInfo hitTest(GraphView view, double x, double y) {
    return new HitInfo(view.getModel(), x, y);
  }

  /* False without an element or a node there that the view's edge creation mode, if any, accepts. */
  boolean createEdge(GraphView view, GraphElement realizer, double x, double y) {
    Node source = hitTest(view, x, y).getHitNode();
    ViewMode mode = findViewMode(view);
    InputMode child = mode == null ? null : mode.getChildMode();
    if (realizer == null || source == null
        || child instanceof EdgeCreationMode && !((EdgeCreationMode) child).acceptSourceNode(source, x, y)) {
      return false;
    }
    RealizerGraph g = view.getModel();
    GraphElement s = g.getRealizer(source);
    g.createEdge(source, g.createNode(new GraphElement(x, y, s.w, s.h)), realizer);
    return true;
  }

  void finishDrop(GraphView view) {
    view.updateView();
  }
}
