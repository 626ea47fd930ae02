/*
 * A number kept per item; a missing entry reads as 0.
 */
package layout.graph;

public interface ValueMap extends Lookup {

  double getDouble(Object key);

}
