package app.view;

/**
 * An iterator over untyped elements.
 */
public interface al extends java.util.Iterator<Object> {
}
