/*
 * Base of the package's undoable edits; each subclass gives undo and redo. Those do not call super,
 * so the done flag never changes; an UndoManager keeps the order of its edits itself, and an edit
 * can always be undone and redone.
 */
package app.graph.view;

abstract class UndoableEditBase extends javax.swing.undo.AbstractUndoableEdit {
  public boolean canUndo() {
    return true;
  }

  public boolean canRedo() {
    return true;
  }
}
