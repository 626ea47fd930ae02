/*
 * Checks HVTreeLayouter on a root r with children a and b and a grandchild c under a. By default
 * each child goes one spacing right of its parent's right side and one spacing below its bottom,
 * with subtrees side by side, and a wire gets one bend at the child's centre x and the parent's
 * centre y. The tests also cover vertical subtrees chosen by a data provider, refusal of
 * non-trees, the spacing setters, a child comparator and the optional stage.
 */
package app.layout.tree;

import static org.junit.Assert.*;

import app.graph.GraphException;
import app.graph.Net;
import app.graph.Wire;
import app.layout.Board;
import app.layout.stage.ConfigurableStage;
import java.util.Comparator;
import org.junit.Before;
import org.junit.Test;

public class HVTreeLayouterTest {
  private Board g = new Board();
  private Net r, a, b, c;
  private Wire ra, rb, ac;
  private HVTreeLayouter layouter = new HVTreeLayouter();

  // r (30x20 at 0,0) with children a and b, a with child c; all children 10x10
  @Before
  public void tree() {
    r = node(30, 20);
    a = node(10, 10);
    b = node(10, 10);
    c = node(10, 10);
    ra = g.createEdge(r, a);
    rb = g.createEdge(r, b);
    ac = g.createEdge(a, c);
  }

  private Net node(double w, double h) {
    Net n = g.createNode();
    g.setSize(n, w, h);
    return n;
  }

  private void assertAt(Net n, double x, double y) {
    assertEquals(x, g.getX(n), 0);
    assertEquals(y, g.getY(n), 0);
  }

  /**
   * Requires exactly one bend on the wire before reading it.
   */
  private void assertBend(Wire e, double x, double y) {
    assertEquals(1, g.getEdgeLayout(e).getPoints().size());
    assertEquals(x, ((app.geom.Point) g.getEdgeLayout(e).getPoints().get(0)).getX(), 0);
    assertEquals(y, ((app.geom.Point) g.getEdgeLayout(e).getPoints().get(0)).getY(), 0);
  }

  @Test
  public void layoutTreePlacesRowsAndStackedSubtrees() {
    // A self-loop with a bend and a second r to a wire do not stop the layout; both end with no
    // bends, and every wire is kept.
    Wire loop = g.createEdge(b, b);
    Wire twin = g.createEdge(r, a);
    g.getEdgeLayout(loop).addPoint(1, 1);
    layouter.layoutTree(g);
    assertAt(r, 0, 0);
    // With both spacings 10: a sits at 30 + 10 and 20 + 10, c right of and below a the same way,
    // and b 10 right of c's right side at 70.
    assertAt(a, 40, 30);
    assertAt(b, 80, 30);
    assertAt(c, 60, 50);
    // Each bend lies at the child's centre x and the parent's centre y, e.g. 40 + 5 and 0 + 10 for
    // r to a.
    assertBend(ra, 45, 10);
    assertBend(rb, 85, 10);
    assertBend(ac, 65, 35);
    assertEquals(3, r.outDegree());
    assertEquals(1, b.outDegree());
    assertTrue(g.getEdgeLayout(loop).getPoints().isEmpty());
    assertTrue(g.getEdgeLayout(twin).getPoints().isEmpty());

    // Vertical for r only: its children are stacked below one another right of it, b starting 10
    // below c's bottom at 60, and the bends take r's centre x 15 with each child's centre y.
    g.addDataProvider(HVTreeLayouter.SUBTREE_ORIENTATION_KEY,
        n -> n == r ? HVTreeLayouter.VERTICAL_SUBTREE_VALUE : HVTreeLayouter.HORIZONTAL_SUBTREE_VALUE);
    layouter.layoutTree(g);
    assertAt(a, 40, 30);
    assertAt(b, 40, 70);
    assertAt(c, 60, 50);
    assertBend(ra, 15, 35);
    assertBend(rb, 15, 75);

    // A null orientation for the other nodes lays them out as the horizontal value did.
    g.addDataProvider(HVTreeLayouter.SUBTREE_ORIENTATION_KEY,
        n -> n == r ? HVTreeLayouter.VERTICAL_SUBTREE_VALUE : null);
    layouter.layoutTree(g);
    assertAt(b, 40, 70);
    assertAt(c, 60, 50);
  }

  @Test
  public void nonTreeIsRejectedUnchanged() {
    assertTrue(layouter.isTree(g));
    // Giving b a second parent makes the board no tree; layoutTree then throws and leaves b's
    // location, ab's bend and a's wires as they were.
    Wire ab = g.createEdge(a, b);
    g.setLocation(b, 5, 6);
    g.getEdgeLayout(ab).addPoint(1, 2);
    assertFalse(layouter.isTree(g));
    assertThrows(GraphException.class, () -> layouter.layoutTree(g));
    assertAt(b, 5, 6);
    assertEquals(1, g.getEdgeLayout(ab).getPoints().size());
    assertEquals(2, a.outDegree());
  }

  @Test
  public void spacingsChangeLayoutAndRejectNegatives() {
    // Node spacing 20 and level spacing 5 put a at 30 + 20 and 20 + 5, and b 20 right of c, which
    // ends at 90.
    layouter.setNodeSpacing(20);
    layouter.setLevelSpacing(5);
    // Negative spacings are refused and leave the earlier values in place.
    assertThrows(IllegalArgumentException.class, () -> layouter.setNodeSpacing(-1));
    assertThrows(IllegalArgumentException.class, () -> layouter.setLevelSpacing(-1));
    assertEquals(20, layouter.getNodeSpacing(), 0);
    assertEquals(5, layouter.getLevelSpacing(), 0);
    layouter.layoutTree(g);
    assertAt(a, 50, 25);
    assertAt(b, 110, 25);
  }

  @Test
  public void childComparatorOrdersChildren() {
    // Comparator.comparing sorts false before true, so the wire to b comes first and b takes a's
    // default place at 40, 30, with a 10 right of it.
    layouter.setChildComparator(Comparator.comparing(e -> ((Wire) e).target() != b));
    layouter.layoutTree(g);
    assertAt(b, 40, 30);
    assertAt(a, 60, 30);
  }

  @Test
  public void runGoesThroughStagesSwitchedOn() {
    int[] runs = {0};
    // The stage added here runs only once the primary stage is switched on; doLayout lays the tree
    // out either way.
    ConfigurableStage stage = (ConfigurableStage) layouter.getStage();
    stage.add(board -> runs[0]++);
    assertFalse(stage.isEnabled());
    layouter.doLayout(g);
    assertEquals(0, runs[0]);
    assertAt(a, 40, 30);
    layouter.setPrimaryStageEnabled(true);
    layouter.doLayout(g);
    assertEquals(1, runs[0]);
  }
}
