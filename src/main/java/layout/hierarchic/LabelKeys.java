/*
 * Keys of label data on a board.
 */
package layout.hierarchic;

public class LabelKeys {

  /** Label[] per edge. */
  public static final Object EDGE_LABELS = "edge labels";

}
