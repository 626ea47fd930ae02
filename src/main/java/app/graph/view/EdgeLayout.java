/*
 * Snapshots a PlacementSession into a figure placed for one data holder. The constructor builds a
 * new figure from the session figure, turns it by the bend model's angle when the router uses
 * rotation, then moves it by the session offset plus the holder's distance from the session start.
 * computePath routes this figure at currentPoint, and updatePoint moves currentPoint to the
 * router's snapped position for later routing.
 */
package app.graph.view;

/**
 * Holds the state needed to place a figure along a route for a realizer.
 */
final class EdgeLayout {
	/*
	 * Provides the realizer the figure is routed for.
	 */
	final RealizerHolder owner;

	/*
	 * The router used for the figure.
	 */
	final EdgeRouter router;

	/*
	 * Position whose angle determines the initial rotation.
	 */
	final CurvePosition bendModel;

	/*
	 * Metrics used to scale and locate the figure.
	 */
	final LayoutMetrics metrics;

	/*
	 * The figure being placed.
	 */
	i.geom.Figure path;

	/*
	 * The current position on the route.
	 */
	CurvePosition currentPoint;

	/*
	 * Creates a new layout object from the state of the given session, moved by
	 * the distance between the data holder and the session origin.
	 */
	EdgeLayout(final PlacementSession session, final PlacementData dataHolder) {
		// xOffset holds the horizontal distance and yOffset the vertical one,
		// and the translate below adds each to its matching axis; holder (50,30) with start
		// (20,10) gives xOffset 30 and yOffset 20.
		double xOffset = dataHolder.getX() - PlacementSession.getStartX(session);
		double yOffset = dataHolder.getY() - PlacementSession.getStartY(session);
		i.geom.Coordinate offset = PlacementSession.getOffset(session);
		owner = (RealizerHolder) dataHolder.getOwner();
		router = PlacementSession.getRouter(session);
		currentPoint = PlacementSession.getPosition(session);
		bendModel = PlacementSession.getBendModel(session);
		metrics = PlacementSession.getMetrics(session);
		path = new i.geom.Figure(PlacementSession.getFigure(session));

		if (router.usesRotation() == true) {
			/* Rotates the figure by the full turn minus the position's angle. */
			path.rotate(6.283185307179586 - bendModel.getAngle());
		}

		path.translate((offset.getX() + xOffset), (offset.getY() + yOffset));
	}

	double getScale() {
		// A metrics length of 100 over a span of 50 gives 2.0; a zero span yields infinity or NaN,
		// not an exception.
		return metrics.getLength() / getSpan();
	}

	/**
	 * @return The length of the reference path of the metrics.
	 */
	double getSpan() {
		return metrics.getReferencePath().length();
	}

	/**
	 * @return The location computed by the metrics for the given size and the
	 *         bounds of the figure.
	 */
	i.geom.Coordinate transformFor(final i.graph.Extent size) {
		return metrics.locate(size, path.getBounds());
	}

	/**
	 * Routes a copy of the figure for the owner's realizer.
	 * 
	 * @return the routed figure.
	 */
	i.geom.Figure computePath() {
		GraphElement ref = owner.getRealizer();
		// A copy is handed to the router, so the stored path is never the object being routed.
		return router.route(path.copy(), ref, ref.getX(), ref.getY(), currentPoint);
	}

	void updatePoint() {
		// The snapped position replaces currentPoint, so the next computePath routes from it.
		currentPoint = router.snap(path, owner.getRealizer(), currentPoint, (byte) 2);
	}
}
