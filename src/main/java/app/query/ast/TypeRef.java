package app.query.ast;

/**
 * A type of a query tree.
 */
public interface TypeRef {
}
