/*
 * A queue of edges; popWire takes the one added first.
 */
package app.graph;

import java.util.ArrayDeque;

public class NetList extends ArrayDeque<Wire> {
  public Wire popWire() {
    return pop();
  }
}
