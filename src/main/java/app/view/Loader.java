package app.view;

/**
 * The store a cache reads its entries from.
 */
public interface Loader {
}
