package app.view;

/**
 * A traversable collection.
 */
public interface B {
}
