package app.view;

/**
 * An ordered collection that union and corresponds read.
 */
public interface GenericSeq extends ElementSource {
}
