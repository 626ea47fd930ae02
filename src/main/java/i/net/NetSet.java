/*
 * A set of nets on their way to a new parent group.
 */
package i.net;

import java.util.ArrayList;
import java.util.List;

public class NetSet {
   private final NetGroup parent;
   private final List nets = new ArrayList();

   public NetSet(NetGroup parent) {
      this.parent = parent;
   }

   public NetGroup getParent() {
      return this.parent;
   }

   public void add(Net net) {
      this.nets.add(net);
   }

   public NetCursor nets() {
      return NetGroup.cursor(this.nets);
   }
}
