/*
 * Thrown when a graph does not have the structure an algorithm needs.
 */
package app.graph;

public class GraphException extends RuntimeException {
  public GraphException(String message) {
    super(message);
  }
}
