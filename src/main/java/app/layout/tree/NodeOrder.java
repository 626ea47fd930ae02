/*
 * Wraps a layout node and a rank for sorting; compareTo never reads the rank.
 */
package app.layout.tree;

import app.layout.LayoutNode;
import app.layout.Placement;

// Orders entries by placement: first, then middle, then the rest.
final class NodeOrder implements Comparable
{

	LayoutNode node;
	int rank;

	private NodeOrder(final LayoutNode node, final int rank)
	{
		this.node = node;
		this.rank = rank;
	}

	public int compareTo(final Object o)
	{
		final NodeOrder n = (NodeOrder) o;
		final Placement src1 = node.getPlacement();
		final Placement src2 = n.node.getPlacement();
		// Each placement maps to -1, 0 or 1, and the difference decides the order. For example, a
		// first node against a non-middle node gives -1 - 1 = -2, so the first node sorts earlier;
		// nodes in the same class compare as 0.
		final int i1 = (src1.isFirst() ? -1 : (src1.isMiddle()) ? 0 : 1);
		final int i2 = (src2.isFirst() ? -1 : (src2.isMiddle()) ? 0 : 1);
		return i1 - i2;
	}
}
