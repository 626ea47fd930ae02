/*
 * Key of a realizer configuration whose handler sets up a realizer each time a configuration is
 * bound to it, before the realizer is refreshed.
 */
package i.D;

public interface r2 {
   void configure(NodeRealizer realizer);
}
