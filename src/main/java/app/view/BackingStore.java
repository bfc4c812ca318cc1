package app.view;

/**
 * The store a cache keeps its entries in.
 */
public interface BackingStore {
}
