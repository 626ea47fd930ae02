// Stand-in for a class of the IDE platform's protection runtime; it holds no key material and
// computes nothing.
package com.intellij.ide.X.K;

public class xn {
  public static xn a(long first, long second, Object context) {
    throw new UnsupportedOperationException("protection runtime not available");
  }

  public long a(long seed) {
    throw new UnsupportedOperationException("protection runtime not available");
  }
}
