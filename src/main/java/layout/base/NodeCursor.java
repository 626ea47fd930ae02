/*
 * Walks nodes: next() reads the current node without moving, advance() moves on.
 */
package layout.base;

public interface NodeCursor {

  boolean hasNext();

  Node next();

  void advance();

}
