/*
 * One link in a net's chain of wires. The key names what the wire leads to.
 */
package i.net;

public class Wire {
   final Object key;
   Wire next;
   Wire prev;

   Wire(Object key) {
      this.key = key;
   }

   public Object getKey() {
      return this.key;
   }

   public Wire next() {
      return this.next;
   }

   public Wire prev() {
      return this.prev;
   }
}
