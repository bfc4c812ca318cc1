package app.view;

/**
 * The collection a traversal runs over.
 */
public interface BaseTraversable extends ElementSource {
}
