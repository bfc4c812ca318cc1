package app.view;

/**
 * The ordered collection a traversal runs over.
 */
public interface SeqBase extends ElementSource {
}
