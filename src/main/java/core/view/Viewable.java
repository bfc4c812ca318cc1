package core.view;

/**
 * A collection seen through its elements.
 */
public interface Viewable extends Iterable<Object> {
}
