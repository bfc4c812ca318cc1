package app.align;

/**
 * What plan lookups read: the registry maps each descriptor to its node.
 */
public record Context(app.delegate.PersistentMap registry) {
}
