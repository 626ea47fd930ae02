/*
 * Data kept per edge.
 */
package layout.base;

public interface EdgeMap extends DataProvider {

  void set(Object key, Object value);

}
