/*
 * A node of a graph: its dense index among the graph's nodes and its numbers of incoming and
 * outgoing edges.
 */
package layout.base;

public interface Node {

  int index();

  int inDegree();

  int outDegree();

}
