/*
 * The nets that lie in one group, in the order they were added. The owner is the net the group
 * lies inside, or null for a hierarchy's root group.
 */
package i.net;

import java.util.ArrayList;
import java.util.List;

public class NetGroup {
   private final Net owner;
   private final List nets = new ArrayList();

   public NetGroup(Net owner) {
      this.owner = owner;
   }

   public Net getOwner() {
      return this.owner;
   }

   public void add(Net net) {
      this.nets.add(net);
      net.group = this;
   }

   public void remove(Net net) {
      this.nets.remove(net);
   }

   public NetCursor nets() {
      return cursor(this.nets);
   }

   static NetCursor cursor(final List nets) {
      return new NetCursor() {
         private int index;

         public boolean isValid() {
            return this.index < nets.size();
         }

         public Net net() {
            return (Net)nets.get(this.index);
         }

         public void next() {
            ++this.index;
         }
      };
   }
}
