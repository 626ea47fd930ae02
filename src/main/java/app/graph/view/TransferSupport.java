/*
 * Carries a graph element through drag and drop within this program: wraps it for a drag, tells
 * whether a drop offers one, and reads it from an accepted drop (null when it cannot).
 */
package app.graph.view;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

final class TransferSupport {
  static final DataFlavor FLAVOR = new DataFlavor(GraphElement.class, "graph element");

  Transferable wrap(GraphElement e) {
    return new Transferable() {
      public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] {FLAVOR};
      }

      public boolean isDataFlavorSupported(DataFlavor f) {
        return FLAVOR.equals(f);
      }

      public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(f)) {
          throw new UnsupportedFlavorException(f);
        }
        return e;
      }
    };
  }

  boolean isDropAcceptable(DropTargetDragEvent e) {
    return e.isDataFlavorSupported(FLAVOR);
  }

  boolean isDropAcceptable(DropTargetDropEvent e) {
    return e.isDataFlavorSupported(FLAVOR);
  }

  Object getDroppedElement(DropTargetDropEvent e) {
    try {
      return e.getTransferable().getTransferData(FLAVOR);
    } catch (Exception x) {
      return null;
    }
  }
}
