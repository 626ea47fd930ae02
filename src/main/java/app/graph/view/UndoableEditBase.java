/*
 * Base of the package's undoable edits; each subclass gives undo and redo.
 */
package app.graph.view;

abstract class UndoableEditBase extends javax.swing.undo.AbstractUndoableEdit {}
