package core;

/**
 * A value computed on demand.
 */
public interface Supplier {
    Object apply();
}
