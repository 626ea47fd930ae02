/*
 * An edge of a graph, running from its source node to its target node.
 */
package layout.base;

public interface Edge {

  Node source();

  Node target();

}
