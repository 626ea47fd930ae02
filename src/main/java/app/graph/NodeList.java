/*
 * A list of nodes that can be reversed and walked with a cursor.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Collections;

public class NodeList extends ArrayList {
  public void reverse() {
    Collections.reverse(this);
  }

  public NodeCursor nodes() {
    return new NodeCursor(this);
  }
}
