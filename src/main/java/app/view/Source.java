package app.view;

/**
 * A sequence of untyped elements that can be walked from the start, as often as needed.
 */
public interface Source extends Iterable<Object> {
}
