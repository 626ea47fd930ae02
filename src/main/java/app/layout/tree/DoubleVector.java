/*
 * A fixed vector of doubles.
 */
package app.layout.tree;

class DoubleVector {
  private final double[] values;

  private DoubleVector(double[] values) {
    this.values = values;
  }

  static DoubleVector of(double[] values) {
    // Clones the array, so later writes to the caller's array do not change the vector.
    return new DoubleVector(values.clone());
  }

  /**
   * Pairs entries by index over this vector's length, so v must be at least as long; for example,
   * (1,2)·(3,4) = 3 + 8 = 11.
   */
  double dot(DoubleVector v) {
    double sum = 0;
    for (int i = 0; i < values.length; i++) {
      sum += values[i] * v.values[i];
    }
    return sum;
  }

  /** Equal entries, with 0.0 and -0.0 taken as the same. */
  boolean matches(DoubleVector v) {
    if (values.length != v.values.length) {
      return false;
    }
    for (int i = 0; i < values.length; i++) {
      // Compares with !=, so a NaN entry never matches, not even the same vector.
      if (values[i] != v.values[i]) {
        return false;
      }
    }
    return true;
  }
}
