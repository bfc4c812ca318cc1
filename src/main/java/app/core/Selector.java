package app.core;

/**
 * Picks the parts of a view that a lookup is after.
 */
public interface Selector {
}
