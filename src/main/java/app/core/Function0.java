package app.core;

/**
 * The name the array-backed collections give a deferred value.
 */
public interface Function0 extends Supplier {
}
