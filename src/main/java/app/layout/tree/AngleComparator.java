/*
 * compare builds the vector from the centre of one edge's target to the centre of the other's. It
 * transforms that vector with the placer's matrix and returns only the sign of the resulting x.
 */
package app.layout.tree;

import app.geom.Vector2D;
import app.graph.Edge;
import app.graph.Node;
import app.layout.Board;

import java.util.Comparator;

/**
 * Orders edges by the x component of the transformed vector between
 * their target nodes.
 */
class AngleComparator implements Comparator
{
	private final LeftRightPlacer outer;

	AngleComparator(final LeftRightPlacer outer)
	{
		this.outer = outer;
	}

	public int compare(final Object theEdgeA, final Object theEdgeB)
	{
		final Edge ea = (Edge) theEdgeA;
		final Edge eb = (Edge) theEdgeB;
		final Node a = ea.target();
		final Node b = eb.target();
		// The board is taken from the first target's graph, and the other target's centre is read
		// from that same board.
		final Board g = (Board) a.getGraph();
		final Vector2D ra = new Vector2D(g.getCenterX(b) - g.getCenterX(a), g.getCenterY(b) - g.getCenterY(a));
		final Vector2D k = OrientedPlacer.transform(outer.matrix, ra);
		if (k.getX() == 0)
		{
			return 0;
		}
		else
		{
			// A positive transformed x sorts the first edge earlier. For example, x = 12 gives -1
			// and x = -3 gives 1.
			return k.getX() > 0 ? -1 : 1;
		}
	}
}
