package app.flow2;

/**
 * The result of comparing two values: less, equal or greater.
 */
public interface Ordering {
}
