package app.runtime.function;

/**
 * A deferred int, boxed when asked for.
 */
public interface IntSupplier extends app.Supplier {
}
