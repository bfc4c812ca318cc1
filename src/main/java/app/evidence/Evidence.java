package app.evidence;

/**
 * Marker for proof values passed along with a resolution.
 */
public interface Evidence {
}
