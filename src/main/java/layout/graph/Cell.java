/*
 * A cell of an item list: its value and the next cell.
 */
package layout.graph;

public interface Cell {

  Object value();

  Cell next();

}
