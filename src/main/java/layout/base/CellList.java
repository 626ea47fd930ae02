/*
 * A doubly linked list of cells. The lists of nodes, edges, nets and other items extend it.
 */
package layout.base;

import java.util.Arrays;
import java.util.Comparator;

public class CellList {

  private ListCell first, last;

  private int size;

  public ListCell firstCell() {
    return first;
  }

  public ListCell lastCell() {
    return last;
  }

  public Object first() {
    return first == null ? null : first.value;
  }

  public Object last() {
    return last == null ? null : last.value;
  }

  public int size() {
    return size;
  }

  public boolean isEmpty() {
    return size == 0;
  }

  public void add(Object value) {
    insert(value, null);
  }

  public void addFirst(Object value) {
    insert(value, first);
  }

  public void addLast(Object value) {
    insert(value, null);
  }

  /** Inserts the value before the given cell, or at the end when the cell is null. */
  public void insert(Object value, ListCell before) {
    ListCell c = new ListCell(value);
    c.next = before;
    c.prev = before == null ? last : before.prev;
    if (c.prev == null) {
      first = c;
    } else {
      c.prev.next = c;
    }
    if (before == null) {
      last = c;
    } else {
      before.prev = c;
    }
    size++;
  }

  public void removeCell(ListCell c) {
    if (c.prev == null) {
      first = c.next;
    } else {
      c.prev.next = c.next;
    }
    if (c.next == null) {
      last = c.prev;
    } else {
      c.next.prev = c.prev;
    }
    size--;
  }

  /** Stable sort of the values; the cells stay in place. */
  public void sort(Comparator comparator) {
    Object[] values = new Object[size];
    int i = 0;
    for (ListCell c = first; c != null; c = c.next) {
      values[i++] = c.value;
    }
    Arrays.sort(values, comparator);
    i = 0;
    for (ListCell c = first; c != null; c = c.next) {
      c.value = values[i++];
    }
  }

}
