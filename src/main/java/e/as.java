package e;

/**
 * Marker for wrappers that stand in for another value.
 */
public interface as {
}
