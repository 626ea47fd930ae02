/*
 * Centres the parent over its children's combined bounds.
 */
package app.layout.tree;

import java.awt.geom.Rectangle2D;
import java.util.List;

class CenterAlignment extends Alignment
{
	protected void alignNode(final OrientedLayout node,
		final List children,
		final Rectangle2D preliminary, final double space)
	{
		final Rectangle2D tot = Alignment.boundsOf(children);
		final NodeExtent nsz = node.getNodeExtent();
		// For example, extents 4 and 16 with a children centre of 50 give -(4 + 16) * 0.5 + 50 =
		// 40.
		node.setPositionX(-(nsz.getLeft() + nsz.getRight()) * .5 + tot.getCenterX());
	}
}
