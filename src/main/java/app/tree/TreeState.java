/*
 * A Swing tree model over a TreeModel, whose root is the root group. It keeps the children of each
 * node as its listeners last saw them, so a removed or moved net is reported at its old index; on a
 * sorted tree the children follow the given order. It creates the TreeEventDispatcher that turns
 * the model's changes into Swing events for its listeners.
 */
package app.tree;

import i.net.Net;
import i.net.NetCursor;
import i.net.NetGroup;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

public class TreeState implements javax.swing.tree.TreeModel {
   final TreeModel hierarchy;
   final List listeners = new ArrayList();
   /**
    * Each shown net to the list of children it is shown in.
    */
   final Map indexCache = new HashMap();
   /**
    * Each node whose children were asked for to those children as shown.
    */
   private final Map shown = new HashMap();
   private final Comparator order;

   /**
    * order sorts the children of every node; null keeps the model's order.
    */
   public TreeState(TreeModel model, Comparator order) {
      this.hierarchy = model;
      this.order = order;
      model.addTreeChangeListener(new TreeEventDispatcher(this, null));
   }

   public Object getRoot() {
      return this.hierarchy.getRootGroup();
   }

   public Object getChild(Object parent, int index) {
      return this.shown(parent).get(index);
   }

   public int getChildCount(Object parent) {
      return this.shown(parent).size();
   }

   public boolean isLeaf(Object node) {
      return this.getChildCount(node) == 0;
   }

   public int getIndexOfChild(Object parent, Object child) {
      return this.shown(parent).indexOf(child);
   }

   /**
    * Nets carry no editable value: an edit is announced as a change of the net.
    */
   public void valueForPathChanged(TreePath path, Object value) {
      this.hierarchy.changed((Net)path.getLastPathComponent());
   }

   public void addTreeModelListener(TreeModelListener listener) {
      this.listeners.add(listener);
   }

   public void removeTreeModelListener(TreeModelListener listener) {
      this.listeners.remove(listener);
   }

   private List shown(Object parent) {
      List list = (List)this.shown.get(parent);
      if (list == null) {
         this.shown.put(parent, list = this.children(parent));
         for (int i = 0; i < list.size(); ++i) {
            this.indexCache.put(list.get(i), list);
         }
      }
      return list;
   }

   private List children(Object parent) {
      List list = new ArrayList();
      NetGroup group = parent instanceof NetGroup ? (NetGroup)parent : this.hierarchy.isGroup((Net)parent) ? this.hierarchy.getInnerGroup((Net)parent) : null;
      for (NetCursor cursor = group == null ? null : group.nets(); cursor != null && cursor.isValid(); cursor.next()) {
         list.add(cursor.net());
      }
      if (this.order != null) {
         list.sort(this.order);
      }
      return list;
   }

   private Object parentOf(Net net) {
      Object[] path = this.hierarchy.getPath(net);
      return path[path.length - 1];
   }

   /**
    * Drops the children shown below the net, so they are read afresh.
    */
   void forget(Net net) {
      this.shown.remove(net);
   }

   /**
    * Reads every shown list afresh from the model, once the listeners have heard of all changes.
    */
   void refresh() {
      Object[] parents = this.shown.keySet().toArray();
      this.shown.clear();
      for (int i = 0; i < parents.length; ++i) {
         this.shown(parents[i]);
      }
   }

   static int insertionIndex(TreeState state, Net net) {
      Object parent = state.parentOf(net);
      List list = state.shown(parent);
      int index = list.indexOf(net);
      if (index < 0) {
         index = Math.min(state.children(parent).indexOf(net), list.size());
         list.add(index, net);
         state.indexCache.put(net, list);
      }
      return index;
   }

   static int removalIndex(TreeState state, Net net) {
      List list = (List)state.indexCache.get(net);
      int index = list == null ? -1 : list.indexOf(net);
      if (index >= 0) {
         list.remove(index);
      }
      return index;
   }

   static int changeIndex(TreeState state, Net net) {
      return state.shown(state.parentOf(net)).indexOf(net);
   }

   static boolean isSorted(TreeState state) {
      return state.order != null;
   }
}
