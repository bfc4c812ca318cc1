package app.core;

/**
 * Marker for serializable lambdas and product classes; it has no members.
 */
public interface au {
}
