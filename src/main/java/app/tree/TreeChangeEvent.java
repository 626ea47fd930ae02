/*
 * An event that carries a type code, a node and a payload, with the TreeModel as its source. The
 * node may be any object: getBranch returns it only when it is a NetGroup, and null otherwise.
 */
package app.tree;

import i.net.NetGroup;

import java.util.EventObject;

public class TreeChangeEvent extends EventObject {
   private byte eventType;
   private Object payload;
   private Object node;
   /**
    * Code 9 is not defined. TreeEventDispatcher reads the payload as a Net for codes 0, 1, 2 and
    * 4, and as a NetSet for codes 3 and 8. It uses 10 to open a batch and 11 to close one.
    */
   public static final byte BATCH_RESET = 0;
   public static final byte NODES_INSERTED = 1;
   public static final byte NODE_CHANGED = 2;
   public static final byte STRUCTURE_CHANGED = 3;
   public static final byte NODES_REMOVED = 4;
   public static final byte SUBTREE_CHANGED = 5;
   public static final byte SUBTREE_REMOVED = 6;
   public static final byte SUBTREE_INSERTED = 7;
   public static final byte STRUCTURE_RESET = 8;
   public static final byte BATCH_BEGIN = 10;
   public static final byte BATCH_END = 11;

   public TreeChangeEvent(TreeModel source, byte eventType, NetGroup node, Object payload) {
      super(source);
      this.eventType = eventType;
      this.node = node;
      this.payload = payload;
   }

   public TreeChangeEvent(TreeModel source, byte eventType, Object node, Object payload) {
      super(source);
      this.eventType = eventType;
      this.node = node;
      this.payload = payload;
   }

   public TreeModel getTree() {
      return (TreeModel)this.getSource();
   }

   public byte getEventType() {
      return this.eventType;
   }

   public NetGroup getBranch() {
      return this.node instanceof NetGroup ? (NetGroup)this.node : null;
   }

   public Object getNode() {
      return this.node;
   }

   public Object getPayload() {
      return this.payload;
   }
}
