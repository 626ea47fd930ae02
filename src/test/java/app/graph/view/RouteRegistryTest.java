/*
 * Named routing contexts, registered, found, attached to an edge realizer and removed.
 */
package app.graph.view;

import static org.junit.Assert.*;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RouteRegistryTest {
  private final RouteRegistry reg = RouteRegistryAccess.getRegistry();

  @Test
  public void registeredContextIsFoundListedAttachedAndUnregistered() {
    List<Object> seen = new ArrayList<>();
    RouteSettings settings = new RouteSettings() {};
    // A map of the default factories, which the tests fill or trim before registering it.
    Map m = reg.defaultFactories();
    m.put(RouteSettings.class, settings);
    // Records the attached context's name and the bend count each time the visitor runs.
    m.put(ElementVisitor.class, (ElementVisitor) e -> {
      RouteRegistryAccess r = (RouteRegistryAccess) e;
      seen.add(RouteRegistryAccess.getContext(r).name);
      seen.add(r.bends.size());
    });
    reg.register("fast", m);
    Set names = reg.getNames();
    assertTrue(names.contains("fast"));
    assertSame(settings, reg.find("fast", RouteSettings.class));
    // Factories kept from the defaults are found too, while a type the map lacks gives null.
    assertSame(m.get(BendHandlerFactory.class), reg.find("fast", BendHandlerFactory.class));
    assertNull(reg.find("fast", ObstacleSet.class));

    RouteRegistryAccess r = new RouteRegistryAccess();
    // A new access starts on the default context.
    assertSame(reg.getDefaultContext(), RouteRegistryAccess.getContext(r));
    r.bends.add(new Point2D.Double());
    // Two attaches to "fast" record one visit, made with the context already set and the one bend
    // still present; afterwards the bends are cleared.
    reg.attach(r, "fast");
    reg.attach(r, "fast");
    assertEquals(List.of("fast", 1), seen);
    assertTrue(r.bends.isEmpty());
    assertThrows(IllegalArgumentException.class, () -> reg.attach(r, "none"));

    reg.unregister("fast");
    // names is a live view that drops "fast" on unregister but cannot itself be changed.
    assertFalse(names.contains("fast"));
    assertThrows(UnsupportedOperationException.class, () -> names.add("x"));
  }

  @Test
  public void mapWithoutAFactoryIsRefusedAndStoresNothing() {
    Map m = reg.defaultFactories();
    // A map lacking either PathCalculatorFactory or BendHandlerFactory makes register throw, and
    // the refused map stores nothing under its name.
    m.remove(PathCalculatorFactory.class);
    assertThrows(IllegalArgumentException.class, () -> reg.register("bad", m));
    m.put(PathCalculatorFactory.class, new DefaultPathCalculatorFactory());
    m.remove(BendHandlerFactory.class);
    assertThrows(IllegalArgumentException.class, () -> reg.register("bad", m));
    assertFalse(reg.getNames().contains("bad"));
  }
}
