/*
 * Tests that LevelNodePlacer puts each node of a small tree on a level, stacks the levels downward
 * with a spacing of 10, and handles the level map under LEVEL_KEY. The fixture is root r with
 * children a and c, and b below a. Nodes are 20 wide with different heights, and each starts at y
 * = 100 + height. A level map the caller registered stays in place and is filled in. When no map
 * is registered, the placer uses one of its own and removes it afterwards.
 */
package app.layout.tree;

import static org.junit.Assert.*;

import app.graph.Net;
import app.graph.NodeMap;
import app.layout.Board;
import org.junit.Test;

public class LevelNodePlacerTest {
  private final Board g = new Board();
  /**
   * Heights are r 20, a 30, b 10 and c 40, so r starts at y 120 and the other nodes start lower.
   */
  private final Net r = node(20), a = node(30), b = node(10), c = node(40);
  /**
   * The identity matrix leaves the layout unturned, and 10 is the gap the tests expect between
   * levels.
   */
  private final LevelNodePlacer placer = new LevelNodePlacer(Matrix2.IDENTITY, 10);

  {
    g.createEdge(r, a);
    g.createEdge(a, b);
    g.createEdge(r, c);
  }

  private Net node(double h) {
    Net n = g.createNode();
    g.setSize(n, 20, h);
    g.setLocation(n, 0, 100 + h);
    return n;
  }

  @Test
  public void everyNodeOnItsLevelAndTheTemporaryProviderRemoved() {
    // No map is registered yet, so this run has to create its own provider and drop it again.
    placer.placeLevels(g);
    assertNull(g.getDataProvider(LevelNodePlacer.LEVEL_KEY));
    NodeMap levels = g.createNodeMap();
    g.addDataProvider(LevelNodePlacer.LEVEL_KEY, levels);
    placer.placeLevels(g);
    assertSame(levels, g.getDataProvider(LevelNodePlacer.LEVEL_KEY));
    assertEquals(0, ((Level) levels.get(r)).getIndex());
    assertEquals(1, ((Level) levels.get(a)).getIndex());
    // a leaf goes on the last level even next to the root
    assertEquals(2, ((Level) levels.get(c)).getIndex());
    // b and c share one Level object, not two equal ones.
    assertSame(levels.get(b), levels.get(c));
  }

  @Test
  public void levelsLieTheirSpansApart() {
    NodeMap levels = g.createNodeMap();
    g.addDataProvider(LevelNodePlacer.LEVEL_KEY, levels);
    placer.placeLevels(g);
    // The first level stays where the root already stood: 100 + 20 = 120.
    assertEquals(120, g.getY(r), 0);
    // a's level starts 120 + r's height 20 + gap 10 = 150, and b's starts 150 + a's height 30 + 10
    // = 190.
    assertEquals(120 + 20 + 10, g.getY(a), 0);
    assertEquals(150 + 30 + 10, g.getY(b), 0);
    // c shares b's level, so it gets the same y of 190.
    assertEquals(190, g.getY(c), 0);
    // The last level holds b (height 10) and c (height 40), so its span is the taller height plus
    // the gap.
    Level last = (Level) levels.get(c);
    assertEquals(0, last.getLeftExtent(), 0);
    // past the last level comes an empty one
    assertEquals(40 + 10, last.getSpan(), 0);
  }

  @Test
  public void offsetGoesToTheLevels() {
    NodeMap levels = g.createNodeMap();
    g.addDataProvider(LevelNodePlacer.LEVEL_KEY, levels);
    // The offset is passed to each level, not applied to node positions.
    placer.setOffset(5);
    placer.placeLevels(g);
    // c's level measures its extents from 5 below its top
    assertEquals(5, ((Level) levels.get(c)).getLeftExtent(), 0);
  }
}
