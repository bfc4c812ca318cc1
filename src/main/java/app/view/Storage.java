package app.view;

/**
 * The store a cache writes its entries to.
 */
public interface Storage {
}
