/*
 * Keeps an ordered list of routing bounds and moves one oriented layout onto them. Each snap or
 * align call reads a single coordinate from a stored bound, which is optionally scaled by
 * SCALE_FACTOR first. It then sets the layout's location, taking the other coordinate from the
 * layout's current position. startPoint and endPoint build segments the same way, from a bound's Y
 * values and the layout's position. Bounds must be added before any index-based call, and indices
 * follow insertion order.
 */
package app.layout.tree;

import app.geom.Segment;

import java.util.ArrayList;
import java.util.List;

abstract class BoundedPath
{
	/**
	 * Used only when a scaled variant is called with scaleToNormalDraw set to true; every
	 * coordinate the call reads then comes from bound.scaled(20).
	 */
	static final double SCALE_FACTOR = 20;

	static final int SIDE_TOP = 0;

	static final int SIDE_RIGHT = 1;

	static final int SIDE_BOTTOM = 2;

	static final int SIDE_LEFT = 3;

	/**
	 * The layout that is moved onto the bounds.
	 */
	protected OrientedLayout layout;

	/**
	 * The list of bounds.
	 */
	protected List bounds = new ArrayList();

	protected BoundedPath(final OrientedLayout layout)
	{
		this.layout = layout;
	}

	// --------------------------------------------------- Adding bounds --

	void addBound(final RoutingBound bound)
	{
		// Only bounds that pass isComplete are stored, so every index-based call later works on a
		// complete bound.
		if (!bound.isComplete())
		{
			throw new IllegalArgumentException("RoutingBound is not complete " + bound);
		}
		bounds.add(bound);
	}

	// --------------------------------------------------- Get bound --

	RoutingBound getBound(final int index)
	{
		return (RoutingBound) bounds.get(index);
	}

	private RoutingBound getScaledBound(final int index, final boolean scaleToNormalDraw)
	{
		RoutingBound bound = getBound(index);
		if (scaleToNormalDraw)
		{
			bound = bound.scaled(SCALE_FACTOR);
		}
		return bound;
	}

	// --------------------------------------------------- Getting points --

	int boundCount()
	{
		return bounds.size();
	}

	/**
	 * Returns the start segment for the bound at the given index.
	 *
	 * @param index the index of the bound.
	 */
	public Segment startPoint(final int index)
	{
		return startPointOf(getBound(index));
	}

	/**
	 * Returns the start segment for the given bound.
	 *
	 * @param bound the bound to get the segment for.
	 */
	private Segment startPointOf(final RoutingBound bound)
	{
		// The segment runs from the bound's Y1 to the layout's current Y, and the layout's current
		// X is the third argument; endPointOf is the same but uses the bound's Y2 at the other
		// end.
		return new Segment(bound.getY1(), getLayoutY(), getLayoutX());
	}

	/**
	 * Returns the end segment for the bound at the given index.
	 *
	 * @param index the index of the bound.
	 */
	public Segment endPoint(final int index)
	{
		return endPointOf(getBound(index));
	}

	/**
	 * Returns the end segment for the given bound.
	 *
	 * @param bound the bound to get the segment for.
	 */
	private Segment endPointOf(final RoutingBound bound)
	{
		return new Segment(getLayoutY(), bound.getY2(), getLayoutX());
	}

	void snapStart(final int index)
	{
		alignStart(getScaledBound(index, false));
	}

	void snapStartScaled(final int index, final boolean scaleToNormalDraw)
	{
		alignStart(getScaledBound(index, scaleToNormalDraw));
	}

	void alignStart(final RoutingBound bound)
	{
		applyX(bound.getX1());
	}

	void snapEnd(final int index)
	{
		alignEnd(getScaledBound(index, false));
	}

	void alignEnd(final RoutingBound bound)
	{
		applyX(bound.getX2());
	}

	void snapEndScaled(final int index, final boolean scaleToNormalDraw)
	{
		alignEnd(getScaledBound(index, scaleToNormalDraw));
	}

	void snapLeft(final int index)
	{
		alignLeft(getScaledBound(index, false));
	}

	void snapLeftScaled(final int index, final boolean scaleToNormalDraw)
	{
		alignLeft(getScaledBound(index, scaleToNormalDraw));
	}

	/**
	 * alignLeft reads the bound's Y1 and alignTop reads Y2, but both change only the layout's Y.
	 */
	void alignLeft(final RoutingBound bound)
	{
		applyY(bound.getY1());
	}

	void snapTop(final int index)
	{
		alignTop(getScaledBound(index, false));
	}

	void snapTopScaled(final int index, final boolean scaleToNormalDraw)
	{
		alignTop(getScaledBound(index, scaleToNormalDraw));
	}

	void alignTop(final RoutingBound bound)
	{
		applyY(bound.getY2());
	}

	/**
	 * Each apply method keeps the other coordinate at its current value, so an X call and a Y call
	 * combine. For example, applyX(5) on a layout at (2,3) gives (5,3), and a following applyY(7)
	 * gives (5,7).
	 */
	private void applyY(final double y)
	{
		layout.setLocation(getLayoutX(), y);
	}

	private void applyX(final double x)
	{
		layout.setLocation(x, getLayoutY());
	}

	// ---------------------------------------------------- Convenience --

	protected double getLayoutX()
	{
		// This returns the layout's current location, which is read fresh on
		// every call.
		return layout.getX();
	}

	protected double getLayoutY()
	{
		return layout.getY();
	}
}
