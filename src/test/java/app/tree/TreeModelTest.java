/*
 * Tests TreeState, which shows a TreeModel through the Swing TreeModel interface and fires Swing
 * events for model changes. Every event is logged as its kind, its path keys, its child indices
 * and its child keys, and each test compares the whole log. The tests cover single inserts,
 * changes and removes, nested batches, sorted order with a comparator, moves between groups, a
 * state built after the model, and the model's child iterator.
 */
package app.tree;

import static org.junit.Assert.*;

import i.net.Net;
import i.net.NetSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.Test;

public class TreeModelTest {
   final TreeModel model = new TreeModel();
   final List log = new ArrayList();

   /**
    * Prints each Net's key and "/" for any other object, so the root group shows as "/". A null
    * array gives an empty string.
    */
   static String names(Object[] nodes) {
      StringBuilder s = new StringBuilder();
      for (int i = 0; nodes != null && i < nodes.length; ++i) {
         s.append(nodes[i] instanceof Net ? ((Net)nodes[i]).getKey() : "/").append(' ');
      }
      return s.toString();
   }

   /**
    * A null order keeps insertion order. The listener writes into the shared log field.
    */
   TreeState state(java.util.Comparator order) {
      TreeState state = new TreeState(this.model, order);
      state.addTreeModelListener(new TreeModelListener() {
         void add(String kind, TreeModelEvent e) {
            // For example, "ins / b [0] p " is an insert under path root, b at index 0 of child p.
            log.add(kind + names(e.getPath()) + Arrays.toString(e.getChildIndices()) + " " + names(e.getChildren()));
         }

         public void treeNodesChanged(TreeModelEvent e) {
            add("chg ", e);
         }

         public void treeNodesInserted(TreeModelEvent e) {
            add("ins ", e);
         }

         public void treeNodesRemoved(TreeModelEvent e) {
            add("rem ", e);
         }

         public void treeStructureChanged(TreeModelEvent e) {
            add("str ", e);
         }
      });
      return state;
   }

   @Test
   public void changesAndBatchesReachSwingListeners() {
      state(null);
      Net a = model.add("a", null);
      Net b = model.add("b", null);
      model.changed(a);
      model.remove(a);
      model.changed(b);
      Net p = model.add("p", b);
      Net q = model.add("q", b);
      // A batch holding one add still reports an ordinary insert.
      model.beginBatch();
      model.add("x", null);
      model.endBatch();
      model.beginBatch();
      // The inner endBatch does not flush. The outer batch adds under p and under q, and it is
      // reported as one structure change at their shared parent b, with no indices.
      model.beginBatch();
      model.add("y", p);
      model.endBatch();
      model.add("z", q);
      model.endBatch();
      model.beginBatch();
      // 501 adds in one batch come out as a structure change of the whole tree, not as 501
      // inserts.
      for (int i = 0; i < 501; ++i) {
         model.add(i, p);
      }
      model.endBatch();
      assertEquals(Arrays.asList("ins / [0] a ", "ins / [1] b ", "chg / [0] a ", "rem / [0] a ", "chg / [0] b ",
            "ins / b [0] p ", "ins / b [1] q ", "ins / [1] x ", "str / b [] ", "str / [] "), log);
   }

   @Test
   public void sortedChangeAndMoveReportOldAndNewPlaces() {
      final Map rank = new HashMap();
      rank.put("g", 0);
      rank.put("a", 1);
      rank.put("b", 2);
      rank.put("c1", 0);
      // Orders nodes by their key's rank in the map, so changing a rank reorders a node on its
      // next change.
      state((x, y) -> ((Integer)rank.get(((Net)x).getKey())).compareTo((Integer)rank.get(((Net)y).getKey())));
      Net g = model.add("g", null);
      Net a = model.add("a", null);
      Net b = model.add("b", null);
      rank.put("a", 3);
      // a's rank goes from 1 to 3, so the change is reported as a removal at index 1 and an insert
      // at index 2, after b.
      model.changed(a);
      model.add("c1", a);
      NetSet set = new NetSet(model.getInnerGroup(g));
      set.add(b);
      set.add(a);
      // Each node leaves the root at index 1, just after g. Both are inserted under g in rank
      // order b, then a, and a's child c1 is reported again under its new path.
      model.move(set);
      assertEquals(Arrays.asList("ins / [0] g ", "ins / [1] a ", "ins / [2] b ", "rem / [1] a ", "ins / [2] a ",
            "ins / a [0] c1 ", "rem / [1] b ", "rem / [1] a ", "ins / g [0] b ", "ins / g [1] a ", "ins / g a [0] c1 "), log);
   }

   @Test
   public void moveFromTwoGroupsReportsEachRemovalUnderItsGroup() {
      state(null);
      Net c = model.add("c", null);
      NetSet set = new NetSet(model.getInnerGroup(c));
      set.add(model.add("x1", model.add("x", null)));
      set.add(model.add("y1", model.add("y", null)));
      log.clear();
      model.move(set);
      // Each removal is reported under its own old group, and the inserts into c take indices 0
      // then 1.
      assertEquals(Arrays.asList("rem / x [0] x1 ", "ins / c [0] x1 ", "rem / y [0] y1 ", "ins / c [1] y1 "), log);
   }

   @Test
   public void stateShowsAHierarchyBuiltBeforeIt() {
      Net a = model.add("a", null);
      Net b = model.add("b", a);
      Net c = model.add("c", a);
      // The state reads a hierarchy that already exists, with no events needed.
      TreeState state = new TreeState(model, null);
      assertSame(model.getRootGroup(), state.getRoot());
      assertEquals(1, state.getChildCount(state.getRoot()));
      assertSame(a, state.getChild(state.getRoot(), 0));
      assertSame(c, state.getChild(a, 1));
      assertEquals(1, state.getIndexOfChild(a, c));
      assertFalse(state.isLeaf(a));
      assertTrue(state.isLeaf(b));
   }

   @Test
   public void nodeIteratorWalksRootWires() {
      Net root = model.add("r", null);
      Net a = model.add("a", root);
      Net b = model.add("b", root);
      Net c = model.add("c", root);
      // Walks the root's children in insertion order: a, b, c.
      NodeIterator it = (NodeIterator)model.children(root);
      assertEquals(3, it.size());
      assertSame(a, it.net());
      it.next();
      assertSame(b, it.current());
      it.next();
      it.next();
      // Stepping past the last child leaves the iterator invalid, not wrapped.
      assertFalse(it.isValid());
      it.toLast();
      it.prev();
      assertSame(b, it.net());
      it.toLast();
      // cyclicNext wraps from the last child to the first, and cyclicPrev wraps back from the
      // first to the last.
      it.cyclicNext();
      assertSame(a, it.net());
      it.cyclicPrev();
      assertSame(c, it.net());
      // The iterator sees the removal of b, so after it next from a reaches c, and prev from c
      // returns to a.
      model.remove(b);
      it.toFirst();
      it.next();
      assertSame(c, it.net());
      it.prev();
      assertSame(a, it.net());
   }
}
