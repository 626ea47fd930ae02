/*
 * Walks edges: next() reads the current edge without moving, advance() moves on.
 */
package layout.base;

public interface EdgeCursor {

  boolean hasNext();

  Edge next();

  void advance();

}
