/*
 * Data maps. Table keeps any data per key; the array maps keep it per node index.
 */
package layout.util;

import layout.base.EdgeMap;
import layout.base.Node;
import layout.base.NodeMap;
import layout.graph.ValueMap;

import java.util.HashMap;

public class Maps {

  /**
   * Any object can be a key; a missing key reads as null from get, 0 from the number getters and
   * false from getBool.
   */
  public static class Table extends HashMap implements NodeMap, EdgeMap, ValueMap {

    public void set(Object key, Object value) {
      put(key, value);
    }

    /**
     * Goes through getDouble and casts, so a stored 2.7 reads as 2 and a missing key as 0; a value
     * that is not a Number throws ClassCastException.
     */
    public int getInt(Object key) {
      return (int) getDouble(key);
    }

    public void setInt(Object key, int value) {
      set(key, value);
    }

    /**
     * Only a stored Boolean.TRUE reads true; a missing key or any other value reads false.
     */
    public boolean getBool(Object key) {
      return Boolean.TRUE.equals(get(key));
    }

    public void setBool(Object key, boolean value) {
      set(key, value);
    }

    public double getDouble(Object key) {
      Object v = get(key);
      return v == null ? 0 : ((Number) v).doubleValue();
    }
  }

  /**
   * Reads and writes go straight to the caller's array at the node's index, so keys must be Node
   * and the array must cover every index used.
   */
  public static NodeMap fromObjects(Object[] values) {
    return new Table() {
      public Object get(Object key) {
        return values[((Node) key).index()];
      }

      public void set(Object key, Object value) {
        values[((Node) key).index()] = value;
      }
    };
  }

  public static NodeMap fromInts(int[] values) {
    return new Table() {
      public Object get(Object key) {
        return values[((Node) key).index()];
      }

      // Stores the Number's intValue, so 2.7 is kept as 2; get returns the boxed int, so untouched
      // entries read 0.
      public void set(Object key, Object value) {
        values[((Node) key).index()] = ((Number) value).intValue();
      }
    };
  }

}
