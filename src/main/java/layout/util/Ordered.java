/*
 * An ordering of items.
 */
package layout.util;

public interface Ordered {

  int compare(Object o1, Object o2);

}
