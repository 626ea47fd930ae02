/*
 * A list of the wires of some nets.
 */
package layout.graph;

import layout.base.CellList;

public class NetList extends CellList {

  public void addWire(Wire wire) {
    add(wire);
  }

}
