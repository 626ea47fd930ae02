/*
 * Lays out a tree by putting each node's children alternately on a left and a right side, and can
 * hold the last child back for a slot of its own. assignDirections first picks a direction byte
 * for each child, alternating unless the board supplies a boolean per node under DP_KEY.
 * layoutSubtree makes the same left/right choice again while it stacks child boxes along two
 * columns and appends them to the parent's box. applyPortAssignments then maps the direction and
 * the node's pin side onto port slots. layoutSubtree reads the inherited graph field, which
 * assignDirections sets only while its own loop runs.
 */
package app.layout.tree;

import app.geom.Interval;
import app.geom.Point;
import app.graph.DataProvider;
import app.graph.EdgeCursor;
import app.graph.Net;
import app.graph.NodeMap;
import app.graph.Wire;
import app.layout.Board;
import app.layout.PinSide;

import java.util.Comparator;

public class LeftRightPlacer extends BaseNodePlacer {

    public static final Object DP_KEY = "y.layout.tree.LeftRightPlacer.LEFT_RIGHT_DPKEY";

    /**
     * When true, the final out-edge child is not alternated: it gets mode 0 in assignDirections
     * and is placed by its own rule in layoutSubtree.
     */
    private boolean lastChildOnly = true;
    private double subtreeGap = 20;
    private double leafGap = 20;

    public LeftRightPlacer() {
        this(Matrix2.IDENTITY);
    }

    public LeftRightPlacer(Matrix2 orientationMatrix) {
        super(orientationMatrix);
    }

    /**
     * Returns the spacing between children subtrees.
     *
     * @return the distance between children subtrees
     * @see #setSubtreeGap(double)
     */
    public double getSubtreeGap() {
        return subtreeGap;
    }

    /**
     * Sets the spacing between children subtrees.
     *
     * @param gap the distance between children subtrees
     * @see #getSubtreeGap()
     */
    public void setSubtreeGap(double gap) {
        // Zero is accepted; a negative gap throws IllegalArgumentException before the field
        // changes, so the old value stays.
        if (gap < 0.0d) {
            throw new IllegalArgumentException();
        }
        this.subtreeGap = gap;
    }

    /**
     * Returns the spacing between leaves of children subtrees.
     *
     * @return the distance between leaves of children subtrees
     * @see #setLeafGap(double)
     */
    public double getLeafGap() {
        return leafGap;
    }

    /**
     * Sets the spacing between leaves of children subtrees.
     *
     * @param gap the distance between leaves of children subtrees
     * @see #getLeafGap()
     */
    public void setLeafGap(double gap) {
        // Same rule as setSubtreeGap: negative values are rejected and leave the current leaf gap
        // in place.
        if (gap < 0.0d) {
            throw new IllegalArgumentException();
        }
        this.leafGap = gap;
    }

    /**
     * Convenience method that sets the spacing of the base placer as well as the subtree gap and the leaf gap to the given value.
     *
     * @param spacing value to be used for all spacing related options
     * @see #setLeafGap(double)
     * @see #setSubtreeGap(double)
     */
    public void setSpacing(double spacing) {
        super.setSpacing(spacing);
        setSubtreeGap(spacing);
        setLeafGap(spacing);
    }

    /**
     * @param rootNet the root net of the tree structure
     */
    @Override
	public void assignDirections(Net rootNet, NodeMap directions) {
        // The board is stored in the inherited graph field for the loop and reset to null in
        // finally, even when a provider call throws.
        Board board = graph = (Board) rootNet.getGraph();
        try {
            final int lastChildIndex = rootNet.outDegree() - 1;
            int childIndex = 0;
            // Starts on the left; this alternating value only matters when no DP_KEY provider
            // exists, because a provider overwrites it for every child.
            boolean left = true;
            final DataProvider leftTraces = board.getDataProvider(DP_KEY);
            for (Wire wire = rootNet.firstOutEdge(); wire != null; ) {
                final Net net = wire.target();

                if (leftTraces != null) {
                    left = leftTraces.getBool(net);
                }

                final byte mode;
                // Example with three children, no provider and lastChildOnly true: index 0 is left
                // and gets 1, index 1 is right and gets 3, index 2 is the last and gets 0; with
                // lastChildOnly false index 2 would be left again and get 1.
                if (lastChildOnly && childIndex == lastChildIndex) {
                    mode = 0;
                } else {
                    if (left) {
                        mode = 1;
                    } else {
                        mode = 3;
                    }
                }

                left = !left;

                directions.set(net, translateDirection(mode));
                
                wire = wire.nextOutEdge();
                childIndex++;
            }
        } finally {
            graph = null;
        }
    }

    /**
     * Directions are assigned per parent by assignDirections, so this per-child hook is not
     * expected to be reached and fails loudly if it is.
     */
    protected byte computeDirection(final Net child) {
        throw new IllegalStateException("Should not be called");
    }

    protected SubtreeBox layoutSubtree(Net subtree, final byte direction) {
        final SubtreeBox subTreeBox = createBox(subtree);
        final SubtreeBox result = createBox(subtree);
        // for leaves just use the port constraints
        if (subtree.outDegree() == 0) {
            applyPortAssignments(subtree, direction, subTreeBox);
            return subTreeBox;
        } else {
            final Wire firstWire = subtree.firstOutEdge();

            if (firstWire != null) {
                boolean left = true;
                final DataProvider leftEdges = graph.getDataProvider(DP_KEY);
                // Gathers the extreme port coordinates over all out-edges; because firstWire is
                // non-null, each infinite start value is overwritten at least once.
                double minLocalX = Double.POSITIVE_INFINITY;
                double minLocalY = Double.POSITIVE_INFINITY;
                double maxLocalY = Double.NEGATIVE_INFINITY;
                double maxLocalX = Double.NEGATIVE_INFINITY;

                for (Wire w = firstWire; w != null; w = w.nextOutEdge()) {
                    final Point portLocation = getPortLocation(w);
                    if (minLocalX > portLocation.getX()) {
                        minLocalX = portLocation.getX();
                    }
                    if (minLocalY > portLocation.getY()) {
                        minLocalY = portLocation.getY();
                    }

                    if (maxLocalY < portLocation.getY()) {
                        maxLocalY = portLocation.getY();
                    }
                }

                // Each side gets one column for the children placed on it; all four intervals
                // start unbounded, the X ones anchored at the parent's connector X, the left Y one
                // at the smallest port Y and the right Y one at the largest.
                final Interval leftEdgeX = new Interval(-Double.MAX_VALUE, Double.MAX_VALUE, result.getConnectorX());
                final Interval rightEdgeX = new Interval(-Double.MAX_VALUE, Double.MAX_VALUE, result.getConnectorX());
                final Interval leftEdgeY = new Interval(-Double.MAX_VALUE, Double.MAX_VALUE, minLocalY);
                final Interval rightEdgeY = new Interval(-Double.MAX_VALUE, Double.MAX_VALUE, maxLocalY);

                final int lastNodeIndex = subtree.outDegree() - 1;
                int childIndex = 0;
                for (EdgeCursor outEdges = subtree.outEdges(); outEdges.ok(); outEdges.next(), childIndex++) {
                    final Wire ew = outEdges.edge();
                    final Net child = ew.target();

                    if (leftEdges != null) {
                        left = leftEdges.getBool(child);
                    }
                    final SubtreeBox son = getSubtreeBox(child);

                    // Because it is the last, both X columns already hold every sibling. The child
                    // is first aligned so that its connector Y equals its port Y, then shifted in
                    // X by the smaller of its distances to the gap-widened left and right columns,
                    // minus leafGap.
                    if (lastChildOnly && childIndex == lastNodeIndex) {
                        son.translateY(getPortLocation(ew).getY() - son.getConnectorY());

                        Interval rightRange = rightEdgeX.copy(false, false);
                        rightRange.enlarge(subtreeGap, subtreeGap, true);
                        final Interval leftRange = leftEdgeX.copy(false, false);
                        leftRange.enlarge(subtreeGap, subtreeGap, true);
                        son.translateX(Math.min(son.getDistance(0, leftRange),
                                son.getDistance(0, rightRange)) - leafGap);

                        // adjust port constraints
                        final NetSlots childPCC = createSlots(ew, son);
                        son.updatePorts();
                        childPCC.commit();
                    } else if (left) {// attach to left
                        // Order matters: place against the column, fix the left port slot and
                        // update ports, keep leafGap from the widened column, commit, and only
                        // then merge into leftEdgeX so that the next left child is spaced against
                        // this one.
                        son.placeLeft(leftEdgeY, subtreeGap);
                        NetSlots childPCC = createSlots(ew, son);
                        childPCC.assignLeft(0);
                        son.updatePorts(); // port assignments

                        final Interval childRange = leftEdgeX.copy(false, false);
                        childRange.enlarge(subtreeGap, subtreeGap, true);
                        son.keepDistance(childRange, leafGap);

                        childPCC.commit();
                        son.mergeInto(leftEdgeX);
                        // Flipping only affects the next child when no DP_KEY provider exists.
                        left = !left;
                    } else {
                        // attach to right
                        son.placeRight(rightEdgeY, subtreeGap);
                        // Mirror of the left branch, using the right columns and right port slot
                        // 0.
                        NetSlots childPCC = createSlots(ew, son);
                        childPCC.assignRight(0);
                        son.updatePorts(); // port assignments

                        final Interval childRange = rightEdgeX.copy(false, false);
                        childRange.enlarge(subtreeGap, subtreeGap, true);
                        son.keepDistance(childRange, leafGap);

                        childPCC.commit();
                        son.mergeInto(rightEdgeX);
                        left = !left;
                    }

                    // Keeps the largest getMaxX over all placed children, which becomes the far
                    // extent passed to setBounds.
                    maxLocalX = Math.max(maxLocalX, son.getMaxX());
                    subTreeBox.append(son);
                }
                subTreeBox.setBounds(minLocalY, minLocalX, maxLocalY - minLocalY, maxLocalX - minLocalX);
                // Ports are applied after the bounds are set, so the assigner works on the final
                // box.
                applyPortAssignments(subtree, direction, subTreeBox);
            }
        }
        return subTreeBox;
    }

    private void applyPortAssignments(final Net subtree,
                                      final byte direction,
                                      final SubtreeBox subTreeBox) {
        // A node without an incoming wire has no parent edge whose port could be assigned, so its
        // box is left unchanged.
        if (subtree.firstInEdge() == null) {
            return;
        }
        final PinSide pinSide = getPinSide(subtree);
        final PortAssigner pcc = createPortAssigner(subtree, subTreeBox);
        // sides are encoded as 1, 2, 4 and 8
        switch (direction) {
            // Each direction byte maps the node's pin side to one or two port slots, all with
            // true. Combinations not listed assign nothing, except in direction 2, where any
            // unlisted side falls to east slot 1.
            case 0:
                switch (pinSide.getSide()) {
                    case 2:
                        pcc.assignSouth(0, true);
                        pcc.assignEast(0, true);
                        break;
                    case 4:
                        pcc.assignEast(0, true);
                        break;
                    case 8:
                        pcc.assignWest(0, true);
                        break;
                }
                break;
            case 1:
                switch (pinSide.getSide()) {
                    case 1:
                        pcc.assignNorth(0, true);
                        break;
                    case 2:
                        pcc.assignSouth(0, true);
                        break;
                    case 8:
                        pcc.assignWest(0, true);
                        pcc.assignNorth(1, true);
                        break;
                }
                break;
            case 2:
                switch (pinSide.getSide()) {
                    case 1:
                        pcc.assignNorth(0, true);
                        pcc.assignWest(1, true);
                        break;
                    case 2:
                        pcc.assignSouth(0, true);
                        pcc.assignEast(1, true);
                        break;
                    case 8:
                        pcc.assignWest(1, true);
                        break;
                    default:
                        pcc.assignEast(1, true);
                        break;
                }
                break;
            case 3:
                switch (pinSide.getSide()) {
                    case 1:
                        pcc.assignNorth(0, true);
                        break;
                    case 2:
                        pcc.assignSouth(0, true);
                        break;
                    case 4:
                        pcc.assignEast(0, true);
                        pcc.assignNorth(0, true);
                        break;
                }
                break;
        }
        // Ports are refreshed once after the switch, so the box reflects whichever slots were
        // chosen, or none.
        subTreeBox.updatePorts();
    }

    /**
     * @return Returns the lastChildOnly.
     */
    public boolean isLastChildOnly() {
        return lastChildOnly;
    }

    /**
     * @param lastChildOnly The lastChildOnly to set.
     */
    public void setLastChildOnly(boolean lastChildOnly) {
        this.lastChildOnly = lastChildOnly;
    }

    /**
     * Builds a new comparator on every call, bound to this placer instance.
     */
    public Comparator getNodeComparator() {
        return new AngleComparator(this);
    }
}
