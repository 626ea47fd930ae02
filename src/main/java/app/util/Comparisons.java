/*
 * Comparisons of primitive values in the -1, 0, 1 form of a Comparator.
 */
package app.util;

public class Comparisons {
  public static int compare(int a, int b) {
    return Integer.compare(a, b);
  }
}
