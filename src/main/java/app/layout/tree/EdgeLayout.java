/*
 * layoutEdge builds the parent's layout and handles each child in out-edge order. Each child is
 * constrained below a line at pinextend + spacing and against the outline left by the previous
 * child. The configured alignment then positions the parent, or Alignment.MARKED if the node is
 * flagged. Each edge then gets a NetSlots path with one bound at the bus height, and the children
 * are included in the result. applyCorners finally snaps the corner paths by next-layer side and
 * pin side.
 */
package app.layout.tree;

import app.geom.Segment;
import app.geom.Vector2D;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.PinSide;

/**
 * Places the children of a node next to each other below it and routes
 * the edges to them over a common bus.
 */

public class EdgeLayout extends OrientedPlacer
{
	private Alignment alignment;

	private double ratio;

	private boolean reversed;

	public EdgeLayout()
	{
		this(Matrix2.IDENTITY);
	}

	public EdgeLayout(final Matrix2 theOrientationMatrix)
	{
		this(theOrientationMatrix, Alignment.DEFAULT);
	}

	/**
	 * Creates a new instance with the given orientation and alignment.
	 */
	public EdgeLayout(final Matrix2 theOrientationMatrix, final Alignment alignment)
	{
		super(theOrientationMatrix);
		this.alignment = alignment;
		// The value -1 lies outside 0 to 1, so hasRatio is false until a value in that range is
		// set.
		ratio = -1;
	}

	/**
	 * Returns the current alignment strategy.
	 */
	public Alignment getAlignment()
	{
		return alignment;
	}

	/**
	 * Set another alignment strategy.
	 */
	public void setAlignment(final Alignment alignment)
	{
		this.alignment = alignment;
	}

	public double getRatio()
	{
		return ratio;
	}

	public void setRatio(final double r)
	{
		ratio = r;
	}

	protected byte getBendSide(final Node v)
	{
		// Always 0 here.
		return 0;
	}

	public boolean isReversed()
	{
		return reversed;
	}

	public void setReversed(final boolean p)
	{
		reversed = p;
	}

	/**
	 * Lays out the given node together with its children and assigns the
	 * corners of its edges.
	 */
	protected OrientedLayout layoutEdge(final Node node,
		final byte nextLayerSide)
	{
		final OrientedLayout result = createLayout(node);

		if (node.outDegree() == 0)
		{
			applyCorners(node, nextLayerSide, result);
			return result;
		}

		if (reversed)
		{
			// Reversed mode moves the offset further by spacing. For example, offset 10 with
			// spacing 5 gives -15 instead of -10.
			result.setOffset(-result.getOffset() - spacing);
		}
		else
		{
			result.setOffset(-result.getOffset());
		}

		// find longest pin extension
		double pinextend = 0;

		if (hasRatio())
		{
			for (NodeCursor c = node.successors(); c.ok(); c.next())
			{
				final Node child = c.node();
				final OrientedLayout lay =
					new OrientedLayout(this.matrix, (NodeLayout) nodeLayouts.get(child));
				final Range ext = lay.getPortRange();
				// pinextend is the largest distance between a child's anchor and the point at
				// ratio along its port range. For example, start 2, length 10, ratio 0.5 and
				// anchor 4 give |2 + 5 - 4| = 3.
				pinextend = Math.max(pinextend,
					Math.abs(ext.getStart() + this.ratio * ext.getLength() - lay.getAnchor()));
			}
		}
		final Segment previousColumn = new Segment(
			-Double.MAX_VALUE, Double.MAX_VALUE, 0);
		final Segment childRow = new Segment(
			-Double.MAX_VALUE, Double.MAX_VALUE, pinextend + spacing);

		// first and last child layout
		OrientedLayout lo1;
		OrientedLayout lo2;
		lo1 = null;
		lo2 = null;
		for (EdgeCursor pitr = node.outEdges(); pitr.ok(); pitr.next())
		{
			final Node n = pitr.edge().target();
			lo2 = getLayout(n);
			if (lo1 == null)
			{
				lo1 = lo2;
			}

			double dx = 0;
			if (hasRatio())
			{
				final Range ext = lo2.getPortRange();
				// dx shifts each child's vertical constraint by the same port offset that was used
				// for pinextend.
				dx = ratio * ext.getLength() + (ext.getStart() - lo2.getAnchor());
			}
			lo2.constrainVertically(childRow, -dx);

			final double bs = lo2.getY();
			lo2.getBorder(3).setSpan(0, bs, lo2.getX());

			final Segment resX = previousColumn.derive(false, false);
			resX.grow(spacing, spacing, true);

			lo2.constrainHorizontally(resX, spacing);

			// previousColumn carries this child's outline into the next iteration, so each child is
			// constrained only against the child placed before it.
			previousColumn.set(0, bs, lo2.getX());
			lo2.extendOutline(previousColumn);
			lo2.update();
		}
		if (graph.isFlagged(node, markerKey))
		{
			Alignment.MARKED.align(result, childLayouts, spacing);
		}
		else
		{
			alignment.align(result, childLayouts, spacing);
		}

		result.update();

		childRow.adjust(-Double.MAX_VALUE, Double.MAX_VALUE, 0);
		RoutingBound bus;
		if (reversed)
		{
			bus = new RoutingBound(new Vector2D(0.0d, childRow.getPosition()));
		}
		else
		{
			// In normal mode the bus sits half the parent's height below childRow's position. For
			// example, position 30 and height 20 give 20; reversed mode uses the position
			// unchanged.
			bus = new RoutingBound(new Vector2D(0.0d, childRow.getPosition() - result.getBounds().getHeight() / 2));
		}

		for (EdgeCursor wal = node.outEdges(); wal.ok(); wal.next())
		{
			final Edge ed = wal.edge();
			Node dest = ed.target();
			final OrientedLayout to = getLayout(dest);
			NetSlots proj = createNetSlots(ed, to);
			proj.addBound(bus);
			proj.snapLeft(1);
			proj.snapEnd(0);
			proj.apply();
		}
		result.include(childLayouts);
		// lo1 and lo2 are set whenever there is at least one out-edge. The extra outline spans
		// from the parent's or first child's left to the parent's or last child's right, at the
		// first child's Y.
		if (lo1 != null)
		{
			result.addOutline(new Segment(Math.min(result.getMinX(), lo1.getX()),
				Math.max(result.getMaxX(), lo2.getX()), lo1.getY()));
		}

		applyCorners(node, nextLayerSide, result);
		return result;
	}

	private boolean hasRatio()
	{
		return ratio >= 0 && ratio <= 1;
	}

	private void applyCorners(final Node node,
		final byte nextLayerSide, final OrientedLayout nodelayout)
	{
		// snap the corners of the node's path depending on the side and
		// the pin side of the node
		if (node.getInfo() == null)
		{
			// Nodes without info skip all snapping, and their layout is not completed here.
			return;
		}

		final PinSide pos = getPinSide(node);
		final CornerPath corners = createCornerPath(node, nodelayout);

		// nextLayerSide values 0 to 3 use the same numbering as BoundedPath's SIDE constants, and
		// pin sides are tested as 1, 2, 4 and 8. Corner index 0 is mostly snapped with coordinates
		// scaled by 20, and each case ends with a snap of index 1.
		switch (nextLayerSide)
		{
			case BoundedPath.SIDE_TOP:
				switch (pos.getSide())
				{
					case 2:
						corners.snapTopScaled(0, true);
						corners.snapEndScaled(0, true);
						break;
					case 4:
						corners.snapStartScaled(0, true);
						break;
					case 8:
						corners.snapEndScaled(0, true);
						break;
					default:
						break;
				}
				corners.snapLeft(1);
				break;
			case BoundedPath.SIDE_RIGHT:
				switch (pos.getSide())
				{
					case 2:
						corners.snapTopScaled(0, true);
						corners.snapEndScaled(0, true);
						corners.snapLeftScaled(1, true);
						break;
					case 4:
						corners.snapStartScaled(0, true);
						corners.snapLeftScaled(1, true);
						break;
					case 8:
						corners.snapEndScaled(0, true);
						corners.snapLeftScaled(1, true);
						break;
					default:
						corners.snapLeftScaled(1, true);
						break;
				}
				corners.snapStart(1);
				break;
			case BoundedPath.SIDE_BOTTOM:
				switch (pos.getSide())
				{
					case 1:
						corners.snapLeftScaled(0, true);
						corners.snapEndScaled(1, true);
						break;
					case 2:
						corners.snapTopScaled(0, true);
						corners.snapEndScaled(1, true);
						break;
					case 4:
						corners.snapStartScaled(0, true);
						corners.snapLeftScaled(0, true);
						corners.snapEndScaled(1, true);
						break;
					default:
						corners.snapEndScaled(1, true);
						break;
				}
				corners.snapTop(1);
				break;
			case BoundedPath.SIDE_LEFT:
				switch (pos.getSide())
				{
					case 1:
						corners.snapLeftScaled(0, true);
						break;
					case 2:
						corners.snapTopScaled(0, true);
						break;
					case 4:
						corners.snapStartScaled(0, true);
						corners.snapLeftScaled(1, true);
						break;
					default:
						break;
				}
				corners.snapEnd(1);
				break;
			default:
				// An unknown side skips all snapping but still completes the layout.
				nodelayout.complete();
				return;
		}
		nodelayout.complete();
	}
}
