package app.core.math;

/**
 * A value ordered against values of its own kind.
 */
public interface Container {
    boolean lessThan(Object other);
}
