package app.delegate;

/**
 * Where a view is resolved.
 */
public interface Context {
}
