/*
 * The three undoable edits, each made before its change, then undone and redone.
 */
package app.graph.view;

import static org.junit.Assert.*;

import i.graph.Edge;
import i.graph.Graph;
import i.graph.Node;
import i.graph.NodeList;
import java.util.List;
import javax.swing.undo.UndoManager;
import org.junit.Test;

public class EditsTest {
  private final RealizerGraph g = new RealizerGraph();
  private final Node a = g.createNode(), b = g.createNode(), c = g.createNode();
  private final Edge e = g.createEdge(a, b);

  @Test
  public void boundsEditTogglesTheEdgeBetweenSavedAndChangedEnds() {
    // The edit is made before the change it records, so undo returns to the ends a to b and redo
    // reapplies c to a.
    BoundsEdit edit = new BoundsEdit(g, e);
    g.changeEdge(e, c, a);
    edit.undo();
    assertSame(a, e.source());
    assertSame(b, e.target());
    edit.redo();
    assertSame(c, e.source());
    assertSame(a, e.target());
  }

  @Test
  public void undoManagerUndoesAndRedoesAnEditInTurn() {
    UndoManager m = new UndoManager();
    // After the one undo only redo is possible, and after the redo only undo again.
    m.addEdit(new BoundsEdit(g, e));
    g.changeEdge(e, c, a);
    m.undo();
    assertSame(a, e.source());
    assertFalse(m.canUndo());
    assertTrue(m.canRedo());
    m.redo();
    assertSame(c, e.source());
    assertTrue(m.canUndo());
    assertFalse(m.canRedo());
  }

  @Test
  public void listMoveEditMovesNodesAndTheirEdgesToTheGraphAndBack() {
    Graph h = new Graph();
    // Made while a and b are still in g, so undo moves them, with the edge e between them, into h
    // and leaves only c in g; redo brings both back.
    ListMoveEdit edit = new ListMoveEdit(h, new NodeList(a, b));
    edit.undo();
    assertSame(h, a.getGraph());
    assertSame(h, e.getGraph());
    assertEquals(List.of(c), g.nodes());
    edit.redo();
    assertSame(g, b.getGraph());
    assertEquals(List.of(e), g.edges());
  }

  @Test
  public void elementReplaceEditRebindsRealizersMovingDataOnlyWhenAsked() {
    GraphElement old = new GraphElement(), neu = new GraphElement();
    g.setRealizer(e, old);
    // edit copies user data on each swap and keep does not: undo hands neu's "d" to old, keep.redo
    // rebinds neu without touching its data, and edit.redo carries old's "o" over to neu.
    ElementReplaceEdit edit = new ElementReplaceEdit(old, neu, true);
    ElementReplaceEdit keep = new ElementReplaceEdit(old, neu, false);
    g.setRealizer(e, neu);
    neu.setUserData("d");
    edit.undo();
    assertSame(old, g.getRealizer(e));
    assertEquals("d", old.getUserData());
    old.setUserData("o");
    keep.redo();
    assertSame(neu, g.getRealizer(e));
    assertEquals("d", neu.getUserData());
    edit.redo();
    assertEquals("o", neu.getUserData());
  }
}
