package app.core;

/**
 * Marker for lambdas that are cast to be serializable.
 */
public interface SerializableLambda {
}
