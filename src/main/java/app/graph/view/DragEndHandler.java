/*
 * When a drag ends, clears the owner's active session, but only if it is still the session this
 * handler was made for, so a newer drag is left alone.
 */
package app.graph.view;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragEndHandler extends DragSourceAdapter {
  private final RouteSession session;
  private final RouteDragController owner;

  DragEndHandler(RouteDragController owner, RouteSession session) {
    this.owner = owner;
    this.session = session;
  }

  public void dragDropEnd(DragSourceDropEvent drop) {
    if (RouteDragController.getActiveSession(owner) == session) {
      RouteDragController.setActiveSession(owner, null);

      RouteDragController.setActiveSession(owner, null);
    }
  }
}
