/*
 * An edge of a board between two nets. A wire whose two ends are one net connects two pins of
 * that net, so both lie on its layer: such a wire is routable.
 */
package layout.graph;

import layout.base.Edge;

public class Wire implements Edge {

  private final Object graph;

  private final Net source, target;

  public Wire(Object graph, Net source, Net target) {
    this.graph = graph;
    this.source = source;
    this.target = target;
  }

  public Net source() {
    return source;
  }

  public Net target() {
    return target;
  }

  public Object graph() {
    return graph;
  }

  public boolean isRoutable() {
    return source == target;
  }

  public Wire nextOut() {
    int i = source.out.indexOf(this) + 1;
    return i > 0 && i < source.out.size() ? (Wire) source.out.get(i) : null;
  }

  /** Adds the wire to its nets' wire lists, or takes it out of them. */
  public void link(boolean on) {
    source.out.remove(this);
    target.in.remove(this);
    if (on) {
      source.out.add(this);
      target.in.add(this);
    }
  }

}
