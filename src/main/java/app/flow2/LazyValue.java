/*
 * Caches a supplier's result on the first get. The synchronized check runs the supplier once it
 * succeeds, and the volatile flag makes the stored value visible to later readers.
 */
package app.flow2;

import app.core.Supplier;

public final class LazyValue extends ChainValue {
  private Supplier supplier;
  private Object value;
  private volatile boolean computed;

  private final Object compute() {
    synchronized (this) {
      if (!computed) {
        this.value = supplier.apply();
        this.computed = true;
      }
    }
    // The supplier is no longer needed once the value is cached.
    this.supplier = null;
    return value;
  }

  @Override
  public final Object get() {
    if (!computed) return compute();
    return value;
  }

  public LazyValue(Supplier supplier) {
    this.supplier = supplier;
  }
}
