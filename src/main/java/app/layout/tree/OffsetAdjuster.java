/*
 * Realigns a subtree box vertically so that its root lies at the same transformed Y as the target
 * of the edge that EdgeSelector picks for that root.
 */
package app.layout.tree;

import app.graph.Net;
import app.graph.Wire;
import app.layout.Board;
import app.layout.GraphLayout;

import java.awt.geom.Rectangle2D;
import java.util.List;

class OffsetAdjuster extends BaseOffsetAssigner {

    /**
     * Shifts the context box by the difference between the transformed
     * positions of its root node and of the target of the selected edge.
     */
    @Override
    protected void assignOffset(SubtreeBox context, List children, Rectangle2D offsets, double direction) {

        Net root = context.getRoot().getNode();
        Wire minEdge = EdgeSelector.findMinEdge(root, (Board) root.getGraph());

        Net source = root;
        Net target = minEdge.target();

        Matrix2 xform = Matrix2.valueOf(context.getTransform());
        GraphLayout l = (GraphLayout) root.getGraph();
        TransformedPoint srcPositionPoint = new TransformedPoint(xform, l.getCenter(source));
        TransformedPoint targetPositionPoint = new TransformedPoint(xform, l.getCenter(target));

        // Example: if the root maps to Y 40 and the target to Y 100, the box is translated by +60;
        // X is left as laid out.
        context.translateY(-srcPositionPoint.getY() + targetPositionPoint.getY());
    }
}
