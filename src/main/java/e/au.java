package e;

/**
 * Marker for lambdas cast to be serializable.
 */
public interface au {
}
