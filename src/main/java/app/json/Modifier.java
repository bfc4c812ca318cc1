package app.json;

/**
 * Marker for what modifies an encoder.
 */
public interface Modifier {
}
