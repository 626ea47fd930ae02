/*
 * Gives a value for a key such as a node or an edge; the typed getters read that value as a Number
 * or a Boolean.
 */
package app.graph;

public interface DataProvider {
  Object get(Object key);

  default int getInt(Object key) {
    return ((Number) get(key)).intValue();
  }

  default double getDouble(Object key) {
    return ((Number) get(key)).doubleValue();
  }

  default boolean getBool(Object key) {
    return Boolean.TRUE.equals(get(key));
  }
}
