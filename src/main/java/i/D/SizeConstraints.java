/*
 * The smallest and largest size a realizer may take.
 */
package i.D;

import i.geom.Size;

public interface SizeConstraints {
   Size getMinimumSize();

   Size getMaximumSize();
}
