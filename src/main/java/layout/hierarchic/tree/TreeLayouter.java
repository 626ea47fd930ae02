/*
 * Lays out a tree of nets on a board from its root. Each net's subtree is laid out from the leaves
 * up: the children's layouts are put one level spacing below the net's bottom, and the hooks
 * getGroup and layoutChain combine them with the net. The result is written back to the board with
 * the root's top centre kept in place, each connector becoming the bend of the wire to its net.
 */
package layout.hierarchic.tree;

import layout.graph.Net;
import layout.graph.Wire;
import layout.hierarchic.Board;
import layout.hierarchic.EdgeBends;
import layout.hierarchic.LayoutNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class TreeLayouter {

  private final Map layouts = new HashMap();

  private Board board;

  public void layout(Board board, Net root, double levelSpacing) {
    this.board = board;
    LayoutNode r = board.layoutNode(root);
    TreeLayout t = layoutTree(root, levelSpacing);
    t.translate(r.x + r.w / 2 - t.getRootX(), r.y - t.getRootY());
    for (Iterator it = t.boxes.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      Net n = (Net) e.getKey();
      double[] b = (double[]) e.getValue();
      board.layoutNode(n).x = b[0];
      board.layoutNode(n).y = b[1];
      for (Wire w = n.firstOut(); w != null; w = w.nextOut()) {
        double[] c = (double[]) t.connectors.get(w.target());
        if (c != null) {
          EdgeBends bends = board.bendsOf(w);
          bends.clear();
          bends.addBend(c[2], c[3]);
        }
      }
    }
    layouts.clear();
  }

  private TreeLayout layoutTree(Net n, double levelSpacing) {
    for (Wire w = n.firstOut(); w != null; w = w.nextOut()) {
      TreeLayout child = layoutTree(w.target(), levelSpacing);
      child.translate(0, levelSpacing - child.getRootY());
      layouts.put(w.target(), child);
    }
    return layoutChain(n, getGroup(n));
  }

  protected TreeLayout createLayout(Net n) {
    LayoutNode l = board.layoutNode(n);
    return new TreeLayout(n, l.w, l.h);
  }

  protected TreeLayout getLayout(Net n) {
    return (TreeLayout) layouts.get(n);
  }

  protected abstract byte getGroup(Net n);

  protected abstract TreeLayout layoutChain(Net n, byte group);

}
