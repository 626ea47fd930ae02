/*
 * A node that knows its placement among its siblings.
 */
package app.layout;

public interface LayoutNode {
  Placement getPlacement();
}
