/*
 * Type of the ignored argument of TreeEventDispatcher's package constructor.
 */
package app.tree;

final class TreeStateAccessor {
   private TreeStateAccessor() {
   }
}
