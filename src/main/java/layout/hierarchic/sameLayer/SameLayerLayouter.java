/*
 * Lays out a board whose nodes carry the layer indices the caller gives, and routes the edges that
 * join two nodes of one layer. It runs the steps of SameLayerEdgeSupport in their order: the edges
 * are taken out and helper nodes added while the rows are built, each row keeps its nodes in the
 * board's order, the rows are stacked at the layer spacing with the lane space the support asks
 * for, and the edges come back with their bends. A board without such edges is left as it was.
 */
package layout.hierarchic.sameLayer;

import layout.base.CellList;
import layout.base.DataProvider;
import layout.base.Edge;
import layout.base.EdgeMap;
import layout.base.ListCell;
import layout.base.Node;
import layout.base.NodeCursor;
import layout.base.NodeList;
import layout.base.NodeMap;
import layout.hierarchic.Board;
import layout.hierarchic.LayoutNode;

public class SameLayerLayouter {

  private final double layerSpacing;

  private boolean reversed;

  private EdgeMap lowerEdgeStyles, upperEdgeStyles;

  private NodeMap nodeLabels;

  private DataProvider edgeLabels;

  public SameLayerLayouter(double layerSpacing) {
    this.layerSpacing = layerSpacing;
  }

  public void setReversed(boolean reversed) {
    this.reversed = reversed;
  }

  public void setEdgeStyles(EdgeMap lowerEdgeStyles, EdgeMap upperEdgeStyles) {
    this.lowerEdgeStyles = lowerEdgeStyles;
    this.upperEdgeStyles = upperEdgeStyles;
  }

  public void setLabelMaps(NodeMap nodeLabels, DataProvider edgeLabels) {
    this.nodeLabels = nodeLabels;
    this.edgeLabels = edgeLabels;
  }

  public void layout(Board board, NodeMap layerIndices) {
    int count = 0;
    for (NodeCursor c = board.nets(); c.hasNext(); c.advance()) {
      count = Math.max(count, layerIndices.getInt(c.next()) + 1);
    }
    CellList names = new CellList();
    for (int i = 0; i < count; i++) {
      names.add("Layer" + i);
    }
    SameLayerEdgeSupport support = new SameLayerEdgeSupport(board, board.newNetMap(), layerIndices, names,
        board.newNetMap(), null, lowerEdgeStyles, upperEdgeStyles);
    support.setLayerSpacing(layerSpacing);
    support.setReversed(reversed);
    support.setSupportMaps(nodeLabels, null, null, edgeLabels);
    support.collectSameLayerEdges();
    if (!support.hasSameLayerEdges()) {
      return;
    }
    count = support.assignLayers(count);
    NodeList[] rows = new NodeList[count];
    CellList m = new CellList();
    for (int i = 0; i < count; i++) {
      m.add(rows[i] = new NodeList());
    }
    for (NodeCursor c = board.nets(); c.hasNext(); c.advance()) {
      rows[layerIndices.getInt(c.next())].add(c.next());
    }
    support.removeRedundantBends(m);
    support.computeSupportNodes(m);
    for (NodeCursor c = board.nets(); c.hasNext(); c.advance()) {
      if (support.isSupported(c.next())) {
        support.sortSupportPaths(c.next(), support.getInfo(c.next()));
      }
    }
    CellList ranges = new CellList();
    for (ListCell c = m.firstCell(); c != null; c = c.next()) {
      ranges.add(new LayerRange((NodeList) c.value()));
    }
    place(board, ranges);
    support.computeBendLayout(ranges);
    place(board, ranges);
    support.layoutBends(ranges);
    support.reset();
    for (ListCell c = support.getSameLayerEdges().firstCell(); c != null; c = c.next()) {
      board.attachWire((Edge) c.value());
    }
  }

  /** Puts each row's nodes side by side and stacks the rows, keeping each range's lane space free. */
  private void place(Board board, CellList ranges) {
    double y = 0;
    for (ListCell c = ranges.firstCell(); c != null; c = c.next()) {
      LayerRange q = (LayerRange) c.value();
      double x = 0, h = 0;
      y += q.spaceBefore;
      for (ListCell n = q.path.firstCell(); n != null; n = n.next()) {
        LayoutNode l = board.layoutNode((Node) n.value());
        l.x = x;
        l.y = y;
        x += l.w + layerSpacing;
        h = Math.max(h, l.h);
      }
      q.minY = y;
      q.maxY = y + h;
      y += h + q.spaceAfter + layerSpacing;
    }
  }

}
