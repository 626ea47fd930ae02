/*
 * Takes a value for a key such as a node or an edge.
 */
package app.graph;

public interface DataAcceptor {
  void set(Object key, Object value);
}
