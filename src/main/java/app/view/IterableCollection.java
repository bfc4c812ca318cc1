package app.view;

/**
 * An iterable collection, as thisCollection gives it.
 */
public interface IterableCollection extends TraversableCollection {
}
