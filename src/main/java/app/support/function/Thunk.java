package app.support.function;

/**
 * A deferred value, computed when asked for.
 */
public interface Thunk extends app.Supplier {
}
