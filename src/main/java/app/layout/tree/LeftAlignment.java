/*
 * Places the parent to the left of its children's combined bounds.
 */
package app.layout.tree;

import java.awt.geom.Rectangle2D;
import java.util.List;

class LeftAlignment extends Alignment
{
	protected void alignNode(final OrientedLayout aNew,
		final List aligns,
		final Rectangle2D preliminary, final double space)
	{
		final NodeExtent nsz = aNew.getNodeExtent();
		final Rectangle2D tot = Alignment.boundsOf(aligns);
		// For example, left extent 5, children min X 100, gap 2 and space 10 give a position of -5
		// + 100 - 2 - 10 = 83.
		aNew.setPositionX(-nsz.getLeft() + tot.getMinX() - nsz.getGap() - space);
	}
}
