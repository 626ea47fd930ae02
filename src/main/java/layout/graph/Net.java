/*
 * A node of a board. Its wires are kept in the order they were attached.
 */
package layout.graph;

import layout.base.Node;

import java.util.ArrayList;
import java.util.List;

public class Net implements Node {

  /** Dense index among the board's nets; the board renumbers it when a net is removed. */
  public int index;

  final List in = new ArrayList(), out = new ArrayList();

  public int index() {
    return index;
  }

  public int inDegree() {
    return in.size();
  }

  public int outDegree() {
    return out.size();
  }

  public Wire firstOut() {
    return out.isEmpty() ? null : (Wire) out.get(0);
  }

}
