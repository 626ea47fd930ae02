/*
 * Jobs: a chain of path sources read as a PathIterator; a toggle switching its owner.
 */
package app.graph.view;

import static org.junit.Assert.*;

import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import org.junit.Test;

public class PathSegmentIteratorTest {
  @Test
  public void iteratorWalksTheChainOfSources() {
    // Move to 1, 2, line to 5, 7, then close: the appended path spans 1 to 5 in x and 2 to 7 in y,
    // a 4 by 5 box.
    PathSource a = new PathSource(PathIterator.SEG_MOVETO, 1, 2);
    a.next = new PathSource(PathIterator.SEG_LINETO, 5, 7);
    a.next.next = new PathSource(PathIterator.SEG_CLOSE);
    Path2D p = new Path2D.Float();
    p.append(new PathSegmentIterator(a, PathIterator.WIND_EVEN_ODD), false);
    assertEquals(new Rectangle2D.Float(1, 2, 4, 5), p.getBounds2D());
  }

  @Test
  public void toggleActionSwitchesTheControllerOffAndOn() {
    RouteDragController c = new RouteDragController();
    // disable and enable turn the controller's active state off and on in turn.
    ToggleAction t = new ToggleAction(c, true);
    t.disable();
    assertFalse(c.isActive());
    t.enable();
    assertTrue(c.isActive());
  }
}
