package app.query.ast;

/**
 * A statement of a query tree.
 */
public interface Statement {
}
