package app.collection;

/**
 * Elements whose order is part of their meaning.
 */
public interface ElementSequence extends Elements {
}
