/*
 * Data kept per node. A missing entry reads as null, 0 or false; getInt also reads a stored number.
 */
package layout.base;

public interface NodeMap extends DataProvider {

  void set(Object key, Object value);

  int getInt(Object key);

  void setInt(Object key, int value);

  boolean getBool(Object key);

  void setBool(Object key, boolean value);

}
