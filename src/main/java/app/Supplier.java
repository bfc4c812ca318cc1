package app;

/**
 * A deferred value.
 */
public interface Supplier {
    Object apply();
}
