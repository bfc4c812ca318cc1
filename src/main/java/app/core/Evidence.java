package app.core;

/**
 * Proof that the elements are pairs; it is only a type witness and is never applied.
 */
public interface Evidence {
}
