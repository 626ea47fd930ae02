/*
 * A cursor over nets: net() is the net at the cursor while isValid() holds, next() moves on.
 */
package i.net;

public interface NetCursor {
   boolean isValid();

   Net net();

   void next();
}
