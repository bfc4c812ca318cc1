package app.view;

/**
 * A collection whose elements can be walked in order.
 */
public interface Elements extends Iterable<Object> {
}
