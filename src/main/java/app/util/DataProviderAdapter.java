/*
 * A DataProvider whose values are doubles: a subclass gives getDouble, and get returns that value
 * boxed.
 */
package app.util;

import app.graph.DataProvider;

public abstract class DataProviderAdapter implements DataProvider {
  public Object get(Object key) {
    return getDouble(key);
  }

  public abstract double getDouble(Object key);
}
