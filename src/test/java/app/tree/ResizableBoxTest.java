/*
 * Tests ResizableBox: how enabling applies a stored size bounded by SizeConstraints, and how the
 * static AutoBoundsManager.active fits a box's bounds to its padding and margin. It also covers
 * how copies and stream round trips carry the box fields, how ForwardingBox reads from and writes
 * to its target, and how the default layout listener marks a group's box pending when its children
 * change. A shared state string lets whole boxes be compared in one assertion.
 */
package app.tree;

import static org.junit.Assert.*;

import i.D.NodeRealizer;
import i.D.RealizerConfig;
import i.D.SizeConstraints;
import i.geom.BoxInsets;
import i.geom.Size;
import i.io.UnsupportedFormatException;
import i.net.Net;
import i.net.NetSet;

import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.After;
import org.junit.Test;

public class ResizableBoxTest {
   /**
    * The constraints are minimum 120 by 60 and maximum 500 by 500, so enabling clamps the stored
    * size into that range.
    */
   static class Constrained extends ResizableBox implements SizeConstraints {
      public Size getMinimumSize() {
         return new Size(120, 60);
      }

      public Size getMaximumSize() {
         return new Size(500, 500);
      }
   }

   @After
   public void noManager() {
      // active is static and shared across tests, so clearing it after each test keeps one test's
      // manager from changing the next.
      AutoBoundsManager.active = null;
   }

   static String sides(BoxInsets i) {
      return "[" + i.left + "," + i.top + "," + i.right + "," + i.bottom + "]";
   }

   /**
    * Joins the frame, margin, padding, stored size, enabled flag and auto-resize flag into one
    * string.
    */
   static String state(ResizableBox b) {
      return b.getBoundingBox() + sides(b.getMargin()) + sides(b.getPadding()) + b.getWidth() + "," + b.getHeight()
            + b.isEnabled() + b.getAutoResize();
   }

   /**
    * Sets every box field to a value that differs from the defaults, so a field that is lost in a
    * copy or read shows up.
    */
   static ResizableBox sample() {
      ResizableBox box = new ResizableBox();
      box.setFrame(new Rectangle2D.Double(1, 2, 3, 4));
      box.setMargin(new BoxInsets(1, 2, 3, 4));
      box.setPadding(new Insets(5, 6, 7, 8));
      box.setWidth(50);
      box.setEnabled(true);
      box.setAutoResize(false);
      return box;
   }

   @Test
   public void enableAppliesStoredSizeAndDisableKeepsLiveSize() {
      ResizableBox box = new Constrained();
      box.setFrame(new Rectangle2D.Double(5, 6, 10, 10));
      box.setEnabled(true);
      // The default stored size is 100 by 80 (see the copy test), and the minimum 120 by 60 raises
      // the width to 120 while the height stays 80. Position 5,6 is kept.
      assertEquals(new Rectangle2D.Double(5, 6, 120, 80), box.getBoundingBox());
      box.setFrame(new Rectangle2D.Double(5, 6, 30, 40));
      // Disabling records the live frame size, 30 by 40, as the stored size.
      box.setEnabled(false);
      assertEquals("30.0,40.0", box.getWidth() + "," + box.getHeight());
      assertEquals("[0.0,0.0,0.0,0.0][15.0,15.0,15.0,15.0]", sides(box.getMargin()) + sides(box.getPadding()));
      // Editing the returned insets does not reach the box, so the getters hand out copies.
      box.getMargin().left = 7;
      box.getPadding().left = 7;
      assertEquals("[0.0,0.0,0.0,0.0][15.0,15.0,15.0,15.0]", sides(box.getMargin()) + sides(box.getPadding()));
   }

   @Test
   public void managerFitsBoxAtOnceOrWhenPending() {
      AutoBoundsManager.active = new AutoBoundsManager();
      ResizableBox box = new ResizableBox();
      // Each box builds its support object once and keeps it, and another box gets its own.
      assertSame(box.getBoundsSupport(), box.getBoundsSupport());
      assertNotSame(box.getBoundsSupport(), new ResizableBox().getBoundsSupport());
      // the manager's fit to 30 by 30 comes from inside setFrame and is dropped; the box stays pending
      box.setFrame(new Rectangle2D.Double(0, 0, 5, 5));
      assertTrue(box.isPending());
      // With zero margin and the default padding of 15 per side, the fit is 15 + 15 = 30 in each
      // direction.
      assertEquals(new Rectangle2D.Double(0, 0, 30, 30), box.getBoundingBox());
      // a frame set after the fit is judged by the manager only once getBoundingBox asks
      box.setFrame(new Rectangle2D.Double(0, 0, 100, 12));
      // Width 100 is above 30 and kept, while height 12 is raised to 30.
      assertEquals(new Rectangle2D.Double(0, 0, 100, 30), box.getBoundingBox());
      box.setPadding(new BoxInsets(20, 20, 20, 20));
      // Padding of 20 per side raises the minimum height to 40.
      assertEquals(new Rectangle2D.Double(0, 0, 100, 40), box.getBoundingBox());
      box.setMargin(new Insets(1, 2, 3, 4));
      // java.awt.Insets takes (top, left, bottom, right), so top 1 and bottom 3 add 4 to the
      // height, giving 44. The width minimum is 20 + 20 + 2 + 4 = 46, still under 100.
      assertEquals(new Rectangle2D.Double(0, 0, 100, 44), box.getBoundingBox());
      box.setWidth(10);
      box.setEnabled(true);
      assertTrue(box.isPending());
      // Enabling applies stored width 10 and default height 80. The fit raises the width to the 46
      // minimum, and 80 is above 44.
      assertEquals(new Rectangle2D.Double(0, 0, 46, 80), box.getBoundingBox());
      box.setAutoResize(false);
      box.setPadding(new BoxInsets(90, 0, 0, 0));
      // With auto-resize off, the new left padding of 90 does not widen the box.
      assertEquals(46, box.getBoundingBox().width, 0);
   }

   @Test
   public void copiesTakeBoxFieldsOnlyFromBoxes() {
      ResizableBox source = sample();
      assertEquals(state(source), state(new ResizableBox(source)));
      assertEquals(state(source), state((ResizableBox)new ResizableBox().createCopy(source)));
      NodeRealizer plain = new NodeRealizer();
      plain.setFrame(1, 2, 3, 4);
      plain.config = new RealizerConfig("x");
      // From a plain realizer, only the frame and config carry over. The box fields get their
      // defaults: zero margin, padding 15, size 100 by 80, disabled, auto-resize on.
      ResizableBox copy = new ResizableBox(plain);
      assertSame(plain.config, copy.config);
      assertEquals(new Rectangle2D.Double(1, 2, 3, 4) + "[0.0,0.0,0.0,0.0][15.0,15.0,15.0,15.0]100.0,80.0falsetrue", state(copy));
      // copyFrom from a non-box turns auto-resize off, unlike the constructor, which leaves it on.
      copy.copyFrom(plain);
      assertFalse(copy.getAutoResize());
   }

   @Test
   public void writeThenReadGivesSameBoxAndOtherVersionsFail() throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      sample().write(out);
      // This extra byte is what the second read meets, and read rejects it with
      // UnsupportedFormatException.
      out.writeByte(1);
      out.close();
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
      ResizableBox back = new ResizableBox();
      back.read(in);
      assertEquals(state(sample()), state(back));
      try {
         back.read(in);
         fail();
      } catch (UnsupportedFormatException expected) {
      }
   }

   @Test
   public void forwardingBoxAsksItsTargetsSupportEachTime() {
      ResizableBox target = new Constrained();
      target.setFrame(new Rectangle2D.Double(5, 6, 7, 8));
      target.setMargin(new BoxInsets(1, 2, 3, 4));
      ForwardingBox proxy = new ForwardingBox(target);
      // A copy of a forwarding box points at the same target object.
      assertSame(target, ((ForwardingBox)proxy.createCopy(proxy)).getTarget());
      // Size limits come from the target's SizeConstraints.
      assertEquals(120, proxy.getMinimumSize().getWidth(), 0);
      assertEquals(500, proxy.getMaximumSize().getHeight(), 0);
      // without a manager the box offers no group-bounds support
      assertEquals("[0.0,0.0,0.0,0.0]", sides(proxy.getInsets()));
      assertFalse(proxy.isAutoBoundsEnabled());
      // Without a manager, the content bounds are an empty rectangle with width and height -1.
      assertEquals(new Rectangle(0, 0, -1, -1), proxy.getContentBounds());
      AutoBoundsManager.active = new AutoBoundsManager();
      // Once a manager is active, insets read through to the target's margin and content bounds to
      // its frame.
      assertEquals("[1.0,2.0,3.0,4.0]", sides(proxy.getInsets()));
      assertEquals(new Rectangle2D.Double(5, 6, 7, 8), proxy.getContentBounds());
      proxy.setInsets(new Insets(9, 9, 9, 9));
      proxy.setAutoBoundsEnabled(false);
      // Both setters write through to the target: the margin becomes 9 on each side and
      // auto-resize turns off.
      assertEquals("[9.0,9.0,9.0,9.0]false", sides(target.getMargin()) + target.getAutoResize());
      ForwardingBox none = new ForwardingBox();
      none.setInsets(new BoxInsets(1, 1, 1, 1));
      // With no target, setInsets is accepted and the maximum size is unbounded.
      assertEquals(Double.MAX_VALUE, none.getMaximumSize().getWidth(), 0);
      // A target without SizeConstraints gives a minimum of 0.
      assertEquals(0, new ForwardingBox(new NodeRealizer()).getMinimumSize().getHeight(), 0);
      none.setTarget(target);
      // Setting a target later switches the answers to that target's constraints.
      assertEquals(120, none.getMinimumSize().getWidth(), 0);
   }

   @Test
   public void defaultLayoutMarksTheBoxOfEachChangedGroup() {
      TreeModel model = new TreeModel();
      model.addTreeChangeListener(ResizableBox.createDefaultLayout());
      ResizableBox box = new ResizableBox();
      Net group = model.add(box, null);
      // Adding the box's own group does not mark it, but adding a child into it does.
      assertFalse(box.isPending());
      Net child = model.add("child", group);
      assertTrue(box.isPending());
      box.setPending(false);
      NetSet set = new NetSet(model.getRootGroup());
      set.add(child);
      // Moving the child out to the root group marks its old group's box.
      model.move(set);
      assertTrue(box.isPending());
      box.setPending(false);
      set = new NetSet(model.getInnerGroup(group));
      set.add(child);
      // Moving it back in marks the box again, now as the new parent.
      model.move(set);
      assertTrue(box.isPending());
   }
}
