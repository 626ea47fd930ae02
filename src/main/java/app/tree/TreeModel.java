/*
 * A hierarchy of nets. Each net lies in a group: the root group or the group inside another net,
 * which is made when it first gets a net. A net also has one wire per child, keyed by the child's
 * key, and the net map gives back the net under each key. Every change is passed to the listeners
 * as a TreeChangeEvent, with the codes TreeEventDispatcher reads: 0 inserted, 1 removed, 2
 * changed, 3 moved, 10 and 11 to open and close a batch. Paths run from the root group down to a
 * net; a group stands for the net that owns it.
 */
package app.tree;

import i.net.Net;
import i.net.NetCursor;
import i.net.NetGroup;
import i.net.NetSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TreeModel {
   /**
    * 0 is the normal path of every branch that tests it; nothing sets it.
    */
   static int mode;
   private final Map netMap = new HashMap();
   private final Map groups = new HashMap();
   private final NetGroup root = new NetGroup(null);
   private final List listeners = new ArrayList();

   static Map getNetMap(TreeModel model) {
      return model.netMap;
   }

   public void addTreeChangeListener(TreeChangeListener listener) {
      this.listeners.add(listener);
   }

   public void fire(byte type, Object node, Object payload) {
      TreeChangeEvent event = new TreeChangeEvent(this, type, node, payload);
      Object[] targets = this.listeners.toArray();
      for (int i = 0; i < targets.length; ++i) {
         ((TreeChangeListener)targets[i]).onTreeChange(event);
      }
   }

   /**
    * Adds a net for key below parent, or at the top when parent is null.
    */
   public Net add(Object key, Net parent) {
      Net net = new Net(key);
      this.attach(net, parent == null ? this.root : this.getInnerGroup(parent));
      this.fire((byte)0, net.getGroup(), net);
      return net;
   }

   public void remove(Net net) {
      this.detach(net);
      this.fire((byte)1, net.getGroup(), net);
   }

   public void changed(Net net) {
      this.fire(TreeChangeEvent.NODE_CHANGED, net.getGroup(), net);
   }

   /**
    * Moves the nets of the set into its parent group, one old group at a time, with one event
    * naming each old group and its nets.
    */
   public void move(NetSet nets) {
      Map sets = new LinkedHashMap();
      for (NetCursor cursor = nets.nets(); cursor.isValid(); cursor.next()) {
         NetSet set = (NetSet)sets.get(cursor.net().getGroup());
         if (set == null) {
            sets.put(cursor.net().getGroup(), set = new NetSet(nets.getParent()));
         }
         set.add(cursor.net());
      }
      for (Iterator it = sets.keySet().iterator(); it.hasNext();) {
         NetGroup from = (NetGroup)it.next();
         NetSet set = (NetSet)sets.get(from);
         for (NetCursor cursor = set.nets(); cursor.isValid(); cursor.next()) {
            this.detach(cursor.net());
            this.attach(cursor.net(), nets.getParent());
         }
         this.fire((byte)3, from, set);
      }
   }

   public void beginBatch() {
      this.fire(TreeChangeEvent.BATCH_BEGIN, null, null);
   }

   public void endBatch() {
      this.fire(TreeChangeEvent.BATCH_END, null, null);
   }

   private void attach(Net net, NetGroup group) {
      group.add(net);
      this.netMap.put(net.getKey(), net);
      if (group.getOwner() != null) {
         group.getOwner().addWire(net.getKey());
      }
   }

   private void detach(Net net) {
      net.getGroup().remove(net);
      this.netMap.remove(net.getKey());
      if (net.getGroup().getOwner() != null) {
         net.getGroup().getOwner().removeWire(net.getKey());
      }
   }

   /**
    * A cursor over the nets the wires of root lead to.
    */
   public NetCursor children(Net root) {
      return new NodeIterator(this, root);
   }

   public NetGroup getRootGroup() {
      return this.root;
   }

   public boolean isGroup(Net net) {
      return this.groups.containsKey(net);
   }

   public NetGroup getInnerGroup(Net net) {
      NetGroup group = (NetGroup)this.groups.get(net);
      if (group == null) {
         this.groups.put(net, group = new NetGroup(net));
      }
      return group;
   }

   public NetGroup getCommonGroup(NetGroup first, NetGroup second) {
      Set above = new HashSet();
      for (NetGroup group = first; group != null; group = up(group)) {
         above.add(group);
      }
      NetGroup group = second;
      while (!above.contains(group)) {
         group = up(group);
      }
      return group;
   }

   private static NetGroup up(NetGroup group) {
      return group.getOwner() == null ? null : group.getOwner().getGroup();
   }

   public Object[] getPath(Object node) {
      return this.getPath(node, false);
   }

   /**
    * The path to a net's parent, and on to the net itself when self is set. For a group, the path
    * to the net that owns it, or just the root group.
    */
   public Object[] getPath(Object node, boolean self) {
      Net net = node instanceof NetGroup ? ((NetGroup)node).getOwner() : self ? (Net)node : ((Net)node).getGroup().getOwner();
      LinkedList path = new LinkedList();
      for (; net != null; net = net.getGroup().getOwner()) {
         path.addFirst(net);
      }
      path.addFirst(this.root);
      return path.toArray();
   }
}
