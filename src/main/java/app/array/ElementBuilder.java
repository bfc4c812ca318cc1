package app.array;

/**
 * A builder that a collection's operations fill with their result elements.
 */
public interface ElementBuilder extends Builder {
}
