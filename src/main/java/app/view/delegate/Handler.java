package app.view.delegate;

/**
 * Handles the keys a cache has no entry for.
 */
public interface Handler {
}
