package app.core;

/**
 * Proof that the elements are pairs: applied to an element, it gives the element as a pair.
 */
public interface P extends e.Function1 {
}
