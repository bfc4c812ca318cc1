package app.json;

/**
 * Marker for the factory of decode results.
 */
public interface ResultOps {
}
