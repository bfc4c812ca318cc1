package app.flow2;

import app.core.Supplier;

/**
 * A context whose values can also be built from a supplier.
 */
public interface Operations extends Context {
   Object ofSupplier(Supplier value);
}
