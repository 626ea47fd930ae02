/*
 * One cell of a CellList: its value and its links to the cells before and after it. A removed cell
 * keeps its links, so a walk can go on from it.
 */
package layout.base;

import layout.graph.Cell;

public class ListCell implements Cell {

  Object value;

  ListCell next, prev;

  ListCell(Object value) {
    this.value = value;
  }

  public Object value() {
    return value;
  }

  public ListCell next() {
    return next;
  }

  public ListCell prev() {
    return prev;
  }

}
