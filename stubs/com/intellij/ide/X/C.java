// Stand-in for a class of the IDE platform's protection runtime; it holds and computes nothing.
package com.intellij.ide.X;

public class C {
  public static void i(String s) {
    throw new UnsupportedOperationException("protection runtime not available");
  }
}
