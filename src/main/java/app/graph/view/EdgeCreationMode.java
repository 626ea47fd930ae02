/*
 * Input mode that creates edges on its view; the source filter decides which nodes may start one.
 */
package app.graph.view;

import i.graph.Node;
import java.util.function.Predicate;

class EdgeCreationMode extends InputMode {
  Predicate sources = new Predicate() {
    public boolean test(Object n) {
      return true;
    }
  };

  HitInfo getHitInfo(double x, double y) {
    return new HitInfo(view.getModel(), x, y);
  }

  boolean acceptSourceNode(Node n, double x, double y) {
    return sources.test(n);
  }
}
