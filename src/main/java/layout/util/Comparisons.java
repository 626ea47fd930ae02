/*
 * Comparison helpers.
 */
package layout.util;

/**
 * Double.compare puts NaN above every other value and -0.0 below 0.0, unlike the < and ==
 * operators.
 */
public class Comparisons {

  public static int compare(double a, double b) {
    return Double.compare(a, b);
  }

}
