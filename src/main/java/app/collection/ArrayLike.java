package app.collection;

/**
 * An indexed sequence kept in an array.
 */
public interface ArrayLike extends ElementSequence {
}
