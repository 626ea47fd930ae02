/*
 * String helpers.
 */
package layout.util;

public class Strings {

  /** The text followed by the value; a null value adds nothing. */
  public static String concat(String text, Object value) {
    return value == null ? text : text + value;
  }

}
