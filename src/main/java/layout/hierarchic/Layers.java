/*
 * Keys of side data on a board: the LayoutSide styles of an edge's lower (source) and upper (target)
 * end, and the PinSide of a wire's source and target end.
 */
package layout.hierarchic;

public class Layers {

  public static final Object LOWER_STYLES = "lower styles";

  public static final Object UPPER_STYLES = "upper styles";

  public static final Object SOURCE_KEY = "source sides";

  public static final Object TARGET_KEY = "target sides";

}
