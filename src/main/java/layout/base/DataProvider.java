/*
 * Read access to data kept per key, as a board hands it out.
 */
package layout.base;

public interface DataProvider {

  Object get(Object key);

}
