package app.core.meta;

/**
 * Describes a value that is read from a view.
 */
public interface Descriptor {
}
