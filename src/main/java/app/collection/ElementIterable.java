package app.collection;

/**
 * Something whose elements can be walked with a Java iterator.
 */
public interface ElementIterable extends Iterable<Object> {
}
