package app.query.ast;

/**
 * A value of a query tree.
 */
public interface Value {
}
