package app.view;

/**
 * A lazy view that can be walked.
 */
public interface IterableView extends View, Traversable {
}
