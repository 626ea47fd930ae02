/*
 * Drag and drop of an edge realizer onto a graph view. Needs a display (Xvfb).
 */
package app.graph.view;

import static org.junit.Assert.*;

import app.example.DragStart;
import i.graph.Edge;
import i.graph.Node;
import java.awt.Point;
import java.awt.Robot;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.InputEvent;
import org.junit.Test;

public class DropTargetHandlerTest {
  @Test
  public void dragOntoNodeHighlightsItAndDropCreatesEdgeThere() throws Exception {
    DragStart f = new DragStart();
    RealizerGraph g = f.graph;
    GraphView view = f.view;
    RouteDragController c = f.controller;
    // The view spans frame x 100 to 300; with this zoom and origin the drag below ends over the
    // node's realizer, as the highlight check confirms.
    view.zoom = 2;
    view.originX = 100;
    f.setVisible(true);
    Robot r = new Robot();
    r.setAutoDelay(20);
    r.waitForIdle();
    // Pressing on the label and moving in 10-pixel steps to x 250 starts the drag on the label and
    // feeds drag-over events to the view along the way.
    r.mouseMove(50, 50);
    r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    for (int x = 50; x <= 250; x += 10) {
      r.mouseMove(x, 50);
    }
    r.waitForIdle();
    // Gives the queued drag events time to reach the view before the highlight is read.
    Thread.sleep(300);
    assertSame(f.realizer, ((TargetHighlight) view.drawables.get(0)).target);
    r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    // Waits at most 50 times 100 ms for the drop to finish and the controller's session to end.
    for (int i = 0; i < 50 && RouteDragController.getActiveSession(c) != null; i++) {
      Thread.sleep(100);
    }
    // Disposed before the edge checks, so the frame closes even when one of them fails.
    f.dispose();
    Edge e = f.edge.getEdge();
    assertSame(f.node, e.source());
    // The edge starts at the dragged-onto node, and its target's realizer sits at x 175, the node
    // realizer's x.
    assertEquals(175, g.getRealizer(e.target()).getX(), 0);
    assertTrue(view.drawables.isEmpty());
    assertNull(RouteDragController.getActiveSession(c));
  }

  @Test
  public void edgeCreationModeLimitsSourcesAndRefusedDropsCreateNothing() {
    // Drives the view's DropTarget directly with synthetic events, so no mouse or robot is needed.
    RealizerGraph g = new RealizerGraph();
    GraphElement ar = new GraphElement(50, 50, 40, 40);
    Node a = g.createNode(ar);
    GraphView view = new GraphView(g);
    RouteDragController c = new RouteDragController();
    c.addView(view);
    EdgeCreationMode m = new EdgeCreationMode();
    view.viewMode = new ViewMode();
    view.viewMode.child = m;
    // With a source filter that refuses every node, the highlight appears without a target and
    // createEdge at the node is refused.
    m.sources = n -> false;
    DropTarget dt = view.getDropTarget();
    Point p = new Point(50, 50);
    int copy = DnDConstants.ACTION_COPY;
    DropTargetDragEvent over = new DropTargetDragEvent(dt.getDropTargetContext(), p, copy, copy);
    dt.dragEnter(over);
    TargetHighlight h = (TargetHighlight) view.drawables.get(0);
    assertNull(h.target);
    assertNull(m.view);
    assertFalse(c.createEdge(view, new GraphElement(), 50, 50));
    // Now only a is accepted, so the next dragOver highlights a's realizer.
    m.sources = n -> n == a;
    dt.dragOver(over);
    assertSame(ar, h.target);
    // Leaving the view removes the highlight.
    dt.dragExit(null);
    assertTrue(view.drawables.isEmpty());
    assertFalse(c.createEdge(view, new GraphElement(), 90, 90));
    // A drop after dragExit adds no edge.
    dt.drop(new DropTargetDropEvent(dt.getDropTargetContext(), p, copy, copy));
    assertTrue(g.edges().isEmpty());

    // A drag-end handler bound to a session that is no longer the active one leaves the
    // controller's newer session in place.
    RouteSession newer = new RouteSession();
    RouteDragController.setActiveSession(c, newer);
    new DragEndHandler(c, new RouteSession()).dragDropEnd(null);
    assertSame(newer, RouteDragController.getActiveSession(c));
  }
}
