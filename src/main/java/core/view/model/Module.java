package core.view.model;

/**
 * Values in order.
 */
public record Module(app.delegate.ImmutableList items) {
}
