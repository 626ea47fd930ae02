/*
 * A Swing tree event held back during a batch, with its kind: 1 inserted, 0 removed, 2 changed.
 */
package app.tree;

import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Holds one tree event back; dispatch later sends it to each listener through the method its kind
 * picks, and any kind other than 1 or 0 counts as changed.
 */
final class PendingEvent {
   final TreeModelEvent event;
   private final byte kind;

   PendingEvent(TreeModelEvent event, byte kind) {
      this.event = event;
      this.kind = kind;
   }

   void dispatch(List listeners) {
      // Copying the listeners into an array first means a listener that adds or removes listeners
      // during its call does not disturb this loop.
      Object[] targets = listeners.toArray();
      for (int i = 0; i < targets.length; ++i) {
         TreeModelListener listener = (TreeModelListener)targets[i];
         if (this.kind == 1) {
            listener.treeNodesInserted(this.event);
         } else if (this.kind == 0) {
            listener.treeNodesRemoved(this.event);
         } else {
            listener.treeNodesChanged(this.event);
         }
      }
   }
}
