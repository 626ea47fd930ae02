/*
 * A node of a net hierarchy: it lies in one group and holds a chain of wires, each keyed by what
 * it leads to. Its group stays set after it is taken out, so a removed net still knows where it was.
 */
package i.net;

public class Net {
   private final Object key;
   NetGroup group;
   private Wire first;
   private Wire last;
   private int count;

   public Net(Object key) {
      this.key = key;
   }

   public Object getKey() {
      return this.key;
   }

   public NetGroup getGroup() {
      return this.group;
   }

   public Wire firstWire() {
      return this.first;
   }

   public Wire lastWire() {
      return this.last;
   }

   public int wireCount() {
      return this.count;
   }

   public void addWire(Object key) {
      Wire wire = new Wire(key);
      wire.prev = this.last;
      if (this.last == null) {
         this.first = wire;
      } else {
         this.last.next = wire;
      }
      this.last = wire;
      ++this.count;
   }

   public void removeWire(Object key) {
      for (Wire wire = this.first; wire != null; wire = wire.next) {
         if (wire.key.equals(key)) {
            if (wire.prev == null) {
               this.first = wire.next;
            } else {
               wire.prev.next = wire.next;
            }
            if (wire.next == null) {
               this.last = wire.prev;
            } else {
               wire.next.prev = wire.prev;
            }
            --this.count;
            return;
         }
      }
   }
}
