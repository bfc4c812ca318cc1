package app.collection;

/**
 * An indexed sequence whose slots may be written in place.
 */
public interface MutableIndexed extends ElementSequence {
}
