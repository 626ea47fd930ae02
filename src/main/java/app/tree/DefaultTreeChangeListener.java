/*
 * Keeps group boxes fitted to a changing tree: when the nets of a group change, the box that is
 * the key of the group's owner is marked pending, so its bounds are adjusted when next asked. A
 * move touches both the old group and the new parent group.
 */
package app.tree;

import i.net.NetGroup;
import i.net.NetSet;

class DefaultTreeChangeListener implements TreeChangeListener {
   public void onTreeChange(TreeChangeEvent event) {
      mark(event.getBranch());
      if (event.getPayload() instanceof NetSet) {
         mark(((NetSet)event.getPayload()).getParent());
      }
   }

   private static void mark(NetGroup group) {
      Object key = group == null || group.getOwner() == null ? null : group.getOwner().getKey();
      if (key instanceof BoundsAdjustable) {
         ((BoundsAdjustable)key).setPending(true);
      }
   }
}
