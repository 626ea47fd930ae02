/*
 * A list of nodes. Its cursor reads the current node with next() and moves with advance().
 */
package layout.base;

import layout.graph.NetCursor;

public class NodeList extends CellList {

  public NetCursor nodes() {
    return new NetCursor() {
      ListCell cell = firstCell();

      public boolean hasNext() {
        return cell != null;
      }

      public Node next() {
        return (Node) cell.value();
      }

      public void advance() {
        cell = cell.next();
      }
    };
  }

}
