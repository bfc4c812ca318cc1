package core.view.model;

/**
 * Values by name, in the order they were added.
 */
public record Project(app.delegate.PersistentMap entries) {
}
