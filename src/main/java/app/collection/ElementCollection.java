package app.collection;

/**
 * Elements held together as one collection.
 */
public interface ElementCollection extends Elements {
}
