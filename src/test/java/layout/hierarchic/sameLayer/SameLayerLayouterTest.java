/*
 * Tests how SameLayerLayouter routes edges between nodes on one layer, with t on layer 0, a, b and
 * c on layer 1, and u on layer 2. A style with side 1 sends an edge through a lane 20 above the
 * layer. Side 2 sends it through a lane below. Nested edges take lanes further out, and layers
 * move apart to make room. Every run must end with only the five real nodes on the board. A board
 * with no same-layer edges keeps its positions.
 */
package layout.hierarchic.sameLayer;

import layout.base.Node;
import layout.geom.Point;
import layout.hierarchic.Board;
import layout.hierarchic.LayoutSide;
import layout.hierarchic.Layers;
import layout.util.Maps;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SameLayerLayouterTest {

  private final Board board = new Board();

  private final Maps.Table layers = new Maps.Table(), styles = new Maps.Table();

  /**
   * 20 is the lane distance the tests expect, both between a layer and its first lane and from one
   * lane to the next.
   */
  private final SameLayerLayouter layouter = new SameLayerLayouter(20);

  /**
   * Field initialisers run in order, so the board and tables exist before node() uses them.
   */
  private final Node t = node(0), a = node(1), b = node(1), c = node(1), u = node(2);

  private Node node(int layer) {
    Node n = board.createNet();
    board.setSize(n, 30, 20);
    layers.setInt(n, layer);
    return n;
  }

  private Object edge(Node s, Node d, int side) {
    Object e = board.connect(s, d);
    // One table is registered for both the lower and upper styles, so an edge gets the same side
    // either way.
    styles.set(e, LayoutSide.of((byte) side, false));
    return e;
  }

  private void layout() {
    // These two edges cross layers and keep t and u on their own layers around the same-layer
    // edges.
    board.connect(t, a);
    board.connect(b, u);
    board.setData(Layers.LOWER_STYLES, styles);
    board.setData(Layers.UPPER_STYLES, styles);
    layouter.layout(board, layers);
    // Any helper nodes the layouter adds are removed by the end.
    assertEquals("helper nodes gone", 5, board.netCount());
  }

  private double top() {
    return board.layoutNode(a).y;
  }

  @Test
  public void edgeComesBackThroughLaneAboveItsLayer() {
    Object e = edge(a, b, 1);
    layout();
    // a still has one out-edge, so the same-layer edge was not left split through helper nodes.
    assertEquals(1, a.outDegree());
    List<Point> bends = board.bendsOf(e);
    assertEquals(2, bends.size());
    assertEquals(top() - 20, bends.get(0).y, 0);
    assertEquals(top() - 20, bends.get(1).y, 0);
    // The lane lies 40 below t's top: t's height 20 plus 20.
    assertEquals(board.layoutNode(t).y + 40, top() - 20, 0);
  }

  @Test
  public void edgeWithBottomStyleRunsBelowItsLayer() {
    Object e = edge(a, b, 2);
    layout();
    // The lower lane lies 40 below the layer's top: the node height 20 plus 20. u's layer starts
    // 20 further down, at 60.
    assertEquals(top() + 40, ((Point) board.bendsOf(e).get(0)).y, 0);
    assertEquals(top() + 60, board.layoutNode(u).y, 0);
  }

  @Test
  public void twoEdgesOnOneNodeTakeNestedLanes() {
    Object near = edge(a, b, 1), far = edge(a, c, 1);
    layout();
    // a to c spans past b, so it takes the outer lane at 40 above. The shorter a to b edge keeps
    // the inner lane at 20.
    assertEquals(top() - 40, ((Point) board.bendsOf(far).get(0)).y, 0);
    assertEquals(top() - 20, ((Point) board.bendsOf(near).get(0)).y, 0);
  }

  @Test
  public void neighboursWithoutStylesGetRoomForTheirEdgeAndNoBends() {
    Object e = board.connect(a, b);
    layout();
    assertEquals(0, board.bendsOf(e).size());
    // The horizontal distance is a's width 30 plus 20, 40 and 20, which is 110.
    assertEquals(30 + 20 + 40 + 20, board.layoutNode(b).x - board.layoutNode(a).x, 0);
  }

  @Test
  public void oppositeNeighbourEdgesTakeTwoLanes() {
    board.setSize(c, 30, 40);
    Object there = board.connect(b, c), back = board.connect(c, b);
    layout();
    // With c made 40 tall, the two opposite edges get bends 20 apart in x.
    assertEquals(20, Math.abs(((Point) board.bendsOf(there).get(0)).x - ((Point) board.bendsOf(back).get(0)).x), 0);
  }

  @Test
  public void reversedRunReadsTheGivenStyleMapsAndWritesTheChosenSidesBack() {
    Maps.Table lower = new Maps.Table(), upper = new Maps.Table();
    Maps.Table names = new Maps.Table(), labels = new Maps.Table();
    Object e = board.connect(a, c);
    labels.set(e, "E");
    layouter.setReversed(true);
    layouter.setEdgeStyles(lower, upper);
    layouter.setLabelMaps(names, labels);
    // In reversed mode the layouter reads the maps given by setEdgeStyles, not the board's style
    // tables.
    layout();
    // The side chosen for the unstyled edge, 1, is written back into both maps.
    assertEquals(1, ((LayoutSide) lower.get(e)).side());
    assertEquals(1, ((LayoutSide) upper.get(e)).side());
    // The name is built from the edge's label "E".
    assertTrue(names.containsValue("LowerSameLayerEdgeSupportE"));
  }

  @Test
  public void boardWithoutSameLayerEdgesIsLeftAsItWas() {
    board.layoutNode(b).x = 7;
    layout();
    // b's x stays at 7 and u's y stays at 0, so nothing was moved.
    assertEquals(7, board.layoutNode(b).x, 0);
    assertEquals(0, board.layoutNode(u).y, 0);
  }

}
