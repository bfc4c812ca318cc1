package app.view;

/**
 * An ordered collection that a sequence operation returns.
 */
public interface Sequence extends ElementSource {
}
