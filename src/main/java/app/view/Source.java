package app.view;

/**
 * Anything whose elements can be read in order.
 */
public interface Source extends Iterable {
}
