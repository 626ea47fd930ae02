/*
 * Tests how same-layer wires are sorted. Values a = 2, b = 1 and c = 3 feed each RouteComparator
 * mode. Only ca and ac have strong source sides. LayerComparator puts the wires with strong sides
 * ahead of the others and sorts each group with its own comparator. The primary and pin modes
 * alone give the other two orders checked here.
 */
package layout.hierarchic.sameLayer;

import layout.base.Node;
import layout.graph.Wire;
import layout.hierarchic.Board;
import layout.hierarchic.Layers;
import layout.hierarchic.PinSide;
import layout.util.Maps;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class LayerComparatorTest {

  @Test
  public void strongSidesComeFirstThenEachGroupByItsMode() {
    Board board = new Board();
    Maps.Table values = new Maps.Table(), sides = new Maps.Table();
    Node a = board.createNet(), b = board.createNet(), c = board.createNet();
    values.set(a, 2.0);
    values.set(b, 1.0);
    values.set(c, 3.0);
    // ab and bc have no entry in the sides table.
    Wire ab = board.connect(a, b), bc = board.connect(b, c), ca = board.connect(c, a), ac = board.connect(a, c);
    sides.set(ca, new PinSide((byte) 1, true));
    sides.set(ac, new PinSide((byte) 2, true));
    board.setData(Layers.SOURCE_KEY, sides);
    RouteComparator primary = new RouteComparator(values, RouteComparator.MODE_PRIMARY);
    RouteComparator secondary = new RouteComparator(values, RouteComparator.MODE_SECONDARY);
    // Arrays.asList gives a fixed-size list that can still be sorted in place, so each sort starts
    // from the previous order.
    List<Wire> wires = Arrays.asList(bc, ca, ab, ac);
    // The Grid is what reads the source sides registered under SOURCE_KEY.
    wires.sort(new LayerComparator(new Grid(board, values), primary, secondary));
    assertEquals(Arrays.asList(ac, ca, ab, bc), wires);
    wires.sort(primary);
    // The primary mode on its own ignores the sides, so ac falls to the end.
    assertEquals(Arrays.asList(ab, ca, bc, ac), wires);
    wires.sort(new RouteComparator(values, RouteComparator.MODE_PIN));
    // The pin mode moves ca ahead of ab, which the primary mode had put first.
    assertEquals(Arrays.asList(ca, ab, bc, ac), wires);
  }

}
