/*
 * An HVTreeLayouter that places the children of each node in the order of the integer row that
 * the given provider holds for them.
 */
package app.layout.tree;

import app.graph.DataProvider;

public class RowTreeLayouter extends HVTreeLayouter {
  public RowTreeLayouter(DataProvider rows) {
    setChildComparator(new RowComparator(this, rows));
  }
}
