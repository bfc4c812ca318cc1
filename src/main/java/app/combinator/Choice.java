package app.combinator;

/**
 * Marks an instance offering a choice between effects; the name is also a splitter in app.flow2.
 */
public interface Choice {
}
