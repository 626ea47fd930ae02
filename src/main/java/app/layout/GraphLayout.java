/*
 * Where the nodes of a laid-out graph lie.
 */
package app.layout;

import app.geom.Point;
import app.graph.Node;

public interface GraphLayout {
  Point getPosition(Node n);

  Point getCenter(Node n);
}
