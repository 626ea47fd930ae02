/*
 * Base of all realizers. A realizer that implements GroupBoundsSupport or SizeConstraints itself
 * answers for them; any other has neither.
 */
package i.D;

import app.tree.GroupBoundsSupport;

public abstract class RouteSession {
   public GroupBoundsSupport getBoundsSupport() {
      return this instanceof GroupBoundsSupport ? (GroupBoundsSupport)this : null;
   }

   public SizeConstraints getSizeConstraints() {
      return this instanceof SizeConstraints ? (SizeConstraints)this : null;
   }
}
