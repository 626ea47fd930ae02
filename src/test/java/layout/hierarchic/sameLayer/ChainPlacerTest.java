/*
 * Tests that ChainPlacer puts a parent's children in one row and spaces them 5 apart by their
 * outlines. Each level sits 20 below the one above. A parent is centred over its middle child, or
 * over the midpoint of the two middle children. The first bend of a parent-to-child edge sits at
 * the child's centre x on the parent's bottom edge.
 */
package layout.hierarchic.sameLayer;

import layout.graph.Net;
import layout.graph.Wire;
import layout.hierarchic.Board;
import layout.hierarchic.LayoutNode;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ChainPlacerTest {

  private final Board board = new Board();

  private LayoutNode box(Net n) {
    return board.layoutNode(n);
  }

  private Net net(double width) {
    Net n = (Net) board.createNet();
    board.setSize(n, width, 10);
    return n;
  }

  @Test
  public void childrenInOneRowSpacedFromTheOutlineAndParentCentred() {
    Net root = net(10), c1 = net(10), c2 = net(20), c3 = net(10), d1 = net(10), d2 = net(10);
    Wire toC1 = board.connect(root, c1);
    board.connect(root, c2);
    board.connect(root, c3);
    board.connect(c1, d1);
    board.connect(c1, d2);
    // 5 is the gap between siblings, and 20 is the distance between levels.
    new ChainPlacer(5).layout(board, root, 20);
    assertEquals(0, box(root).x, 0);
    // The children's y is the root's height 10 plus 20, which is 30. The grandchildren sit another
    // 30 lower, at 60.
    assertEquals(30, box(c2).y, 0);
    assertEquals(30, box(c3).y, 0);
    assertEquals(60, box(d2).y, 0);
    // The gap is measured outline to outline: c2's left minus c1's right edge (c1.x + 10).
    assertEquals(5, box(c2).x - box(c1).x - 10, 0);
    assertEquals(5, box(c3).x - box(c2).x - 20, 0);
    assertEquals(5, box(d2).x - box(d1).x - 10, 0);
    // With three children the root's centre (x + 5) lines up with c2's centre (x + 10).
    assertEquals("centred on the middle child", box(c2).x + 10, box(root).x + 5, 0);
    // With two children, c1's centre lies halfway between d1's and d2's centres.
    assertEquals("centred on the two middle children", box(d1).x + box(d2).x + 10, 2 * box(c1).x + 10, 0);
    assertEquals(box(c1).x + 5, ((layout.geom.Point) board.bendsOf(toC1).get(0)).x, 0);
    // y 10 is the root's bottom, since the root sits at 0 and is 10 high.
    assertEquals(10, ((layout.geom.Point) board.bendsOf(toC1).get(0)).y, 0);
  }

}
