/*
 * The comparison that a comparator of graph elements offers besides java.util.Comparator.
 */
package app.util;

public interface ComparatorTag {
  int compare(Object a, Object b);
}
