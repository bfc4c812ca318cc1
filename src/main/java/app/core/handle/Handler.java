package app.core.handle;

/**
 * Handles a view on behalf of its caller.
 */
public interface Handler {
}
