package app.view;

/**
 * A collection handed to parallel operations.
 */
public interface ParallelCollection extends ElementSource {
}
