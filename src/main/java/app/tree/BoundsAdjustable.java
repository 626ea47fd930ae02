/*
 * A realizer whose bounds can be marked for adjustment on the next request.
 */
package app.tree;

public interface BoundsAdjustable {
   void setPending(boolean pending);
}
