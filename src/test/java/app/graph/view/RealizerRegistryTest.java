/*
 * Checks the handler registry that NodeRealizer returns. ResizableBox's handlers are listed under
 * its class name, looked up by key and applied to a box, and a second name is registered and then
 * removed.
 */
package app.graph.view;

import static org.junit.Assert.*;

import app.tree.ResizableBox;
import i.D.*;
import i.D.i.c;

import java.util.Set;

import org.junit.Test;

public class RealizerRegistryTest {
   @Test
   public void boxHandlersAreRegisteredFoundAndApplied() {
      RealizerRegistry registry = NodeRealizer.getHandlerRegistry();
      ResizableBox box = new ResizableBox();
      String name = ResizableBox.class.getName();
      // names is a live view: the register and removeConfig calls below show through it, but it
      // refuses direct removal.
      Set names = registry.getConfigNames();
      assertTrue(names.contains(name));
      // Three keys share one handler and three others share a second one, a jz; key w and an
      // unknown name find nothing.
      Object simple = registry.lookup(name, c.class);
      assertNotNull(simple);
      assertSame(simple, registry.lookup(name, EE.class));
      assertSame(simple, registry.lookup(name, tv.class));
      Object delegating = registry.lookup(name, r2.class);
      assertTrue(delegating instanceof jz);
      assertSame(delegating, registry.lookup(name, t8.class));
      assertSame(delegating, registry.lookup(name, a0.class));
      assertNull(registry.lookup(name, w.class));
      assertNull(registry.lookup("none", r2.class));

      // The first apply leaves the box pending; once pending is cleared, a second apply does not
      // set it again.
      registry.applyConfig(box, name);
      assertTrue(box.isPending());
      box.setPending(false);
      registry.applyConfig(box, name);
      assertFalse(box.isPending());

      registry.register("other", ResizableBox.buildClassMap());
      assertTrue(names.contains("other"));
      try {
         names.remove("other");
         fail();
      } catch (UnsupportedOperationException expected) {
      }
      registry.removeConfig("other");
      assertFalse(names.contains("other"));
      // A removed name can no longer be applied.
      try {
         registry.applyConfig(box, "other");
         fail();
      } catch (IllegalArgumentException expected) {
      }
   }
}
