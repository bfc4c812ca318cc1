package app.json;

/**
 * Marker for what modifies a reader.
 */
public interface Modifier {
}
