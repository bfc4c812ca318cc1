package app.delegate;

/**
 * Renders a view as text.
 */
public interface Renderer {
}
