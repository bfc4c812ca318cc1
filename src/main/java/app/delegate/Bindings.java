package app.delegate;

/**
 * The names a view's values are bound to.
 */
public interface Bindings {
}
