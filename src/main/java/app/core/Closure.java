package app.core;

/**
 * Marker the lambdas of the instance code are cast to, beside Serializable.
 */
public interface Closure {
}
