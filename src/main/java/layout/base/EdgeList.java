/*
 * A list of edges. Its cursor reads the current edge with next() and moves with advance().
 */
package layout.base;

import layout.graph.WireCursor;

import java.util.HashSet;
import java.util.Set;

public class EdgeList extends CellList {

  public void addEdge(Edge edge) {
    add(edge);
  }

  /** Drops repeated entries, keeping the first of each. */
  public void trim() {
    Set seen = new HashSet();
    for (ListCell c = firstCell(); c != null; c = c.next()) {
      if (!seen.add(c.value())) {
        removeCell(c);
      }
    }
  }

  public WireCursor edges() {
    return new WireCursor() {
      ListCell cell = firstCell();

      public boolean hasNext() {
        return cell != null;
      }

      public Edge next() {
        return (Edge) cell.value();
      }

      public void advance() {
        cell = cell.next();
      }
    };
  }

}
