package app.query.ast;

/**
 * A term of a query tree.
 */
public interface Term {
}
