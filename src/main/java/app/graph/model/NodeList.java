/*
 * List of model nodes, walked with a NodeCursor.
 */
package app.graph.model;

public class NodeList extends i.graph.NodeList {
  public NodeList(Node... nodes) {
    super(nodes);
  }

  public NodeCursor iterator() {
    return new NodeCursor(items);
  }
}
