/*
 * A DataMap for the nodes of one graph, created and disposed by the graph's board.
 */
package app.graph;

import java.util.HashMap;

public class NodeMap extends HashMap implements DataMap {
  public void set(Object key, Object value) {
    put(key, value);
  }
}
