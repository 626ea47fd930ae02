/*
 * A label of an edge, laid out in its own box.
 */
package layout.hierarchic;

public class Label extends LayoutNode {

  public LayoutNode size() {
    return this;
  }

}
