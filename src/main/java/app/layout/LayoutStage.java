/*
 * A step that a staged layout run applies to the board before the core layout.
 */
package app.layout;

public interface LayoutStage {
  void apply(Board graph);
}
