/*
 * Places the parent to the left of its children's combined bounds.
 */
package app.layout.tree;

import java.awt.geom.Rectangle2D;
import java.util.List;

class LeftAlignment extends Alignment
{
	protected void alignNode(final OrientedLayout node,
		final List children,
		final Rectangle2D preliminary, final double space)
	{
		final NodeExtent nsz = node.getNodeExtent();
		final Rectangle2D tot = Alignment.boundsOf(children);
		// For example, left extent 5, children min X 100, gap 2 and space 10 give a position of -5
		// + 100 - 2 - 10 = 83.
		node.setPositionX(-nsz.getLeft() + tot.getMinX() - nsz.getGap() - space);
	}
}
