package app.view.common;

/**
 * Tells what kind of collection something is.
 */
public interface Descriptor {
}
