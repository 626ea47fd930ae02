/*
 * A list of items of any kind.
 */
package layout.graph;

import layout.base.CellList;

public class ItemList extends CellList {

  public void clear() {
    while (!isEmpty()) {
      removeCell(firstCell());
    }
  }

}
