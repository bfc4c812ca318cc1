package app.core;

/**
 * Marker for values that may be serialized; it carries no members.
 */
public interface au {
}
