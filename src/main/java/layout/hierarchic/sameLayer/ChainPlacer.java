/*
 * Lays out a tree with each net's children in one horizontal row, each shifted against the outline
 * accumulated so far. The parent's layout is then moved horizontally so its bounds are centred on
 * the middle child's root, or on the midpoint of the two middle roots when the count is even. The
 * children's layouts are built by the base TreeLayouter and fetched with getLayout.
 */
package layout.hierarchic.sameLayer;

import layout.geom.Outline;
import layout.graph.Net;
import layout.graph.Wire;
import layout.hierarchic.tree.TreeLayout;
import layout.hierarchic.tree.TreeLayouter;

import java.awt.geom.Rectangle2D;

/**
 * TreeLayouter that places the children of a net side by side and centers
 * the net over its middle child.
 */
public class ChainPlacer extends TreeLayouter {

  private final double spacing;

  public ChainPlacer(double spacing) {
    this.spacing = spacing;
  }

  /**
   * Get the group (we have none).
   */
  protected byte getGroup(Net n) {
    // Every net returns the same group value.
    return -2;
  }

  /**
   * Layout a net with its children in one row below it.
   */
  protected TreeLayout layoutChain(Net n, byte group) {

    // A net with no outgoing wires is laid out alone.
    if (n.outDegree() == 0) {
      return createLayout(n);
    }
    TreeLayout childTree = null;
    TreeLayout t = null;
    t = createLayout(n);
    // The bounds are taken before any translation, so the centre used below is the parent's
    // original one.
    Rectangle2D treeBounds = t.getBounds();
    double l = Double.MAX_VALUE, r = -Double.MAX_VALUE, p = 0.0;
    int nbr = 0;

    Outline outline = null;
    // Place the children next to each other, separated by the spacing
    for (Wire w = n.firstOut(); w != null; w = w.nextOut()) {
      TreeLayout tl = getLayout(w.target());
      // Each child's connector runs from its root to y=0 at the root's x.
      tl.setConnector(tl.getRootX(), tl.getRootY(), tl.getRootX(), 0.0);
      if (outline == null) {
        outline = tl.getOutline(1);
      } else {
        // Later children move only horizontally, by spacing minus the distance between the
        // accumulated outline and the child's getOutline(3). The child's getOutline(1) is then
        // merged into the accumulated outline.
        tl.translate(-outline.distance(tl.getOutline(3)) + spacing, 0.0);
        outline.merge(tl.getOutline(1));
      }
      l = Math.min(l, tl.getRootX());
      r = Math.max(r, tl.getRootX());
      if (childTree == null) {
        childTree = tl;
      } else {
        childTree.merge(tl);
      }

      // Get the 'middle' child
      boolean even = n.outDegree() % 2 == 0;
      // The middle index md. Example: 3 children give md=1 and p is child 1's root x. 4 children
      // give md=1; p is child 1's root x at nbr=1 and becomes the average with child 2's root x at
      // nbr=2.
      int md = n.outDegree() % 2 == 1 ? (n.outDegree() - 1) / 2 : n.outDegree() / 2 - 1;
      if (!even || nbr != md) {
        if (even && nbr == md + 1) {
          p = (p + tl.getRootX()) * 0.5;
        } else {
          if (nbr == md) {
            p = tl.getRootX();
          }
        }
      } else {
        p = tl.getRootX();
      }
      nbr++;
    }

    // Position to the center point of the children
    t.translate(p - treeBounds.getCenterX(), 0.0);
    t.merge(childTree);

    // Return the tree
    return t;

  }

}
