/*
 * A queue of edges; popWire takes the one added first.
 */
package app.graph;

import java.util.ArrayDeque;

public class NetList extends ArrayDeque {
  public Wire popWire() {
    return (Wire) pop();
  }
}
