package app.query.ast;

/**
 * A node of an expression statement.
 */
public interface Node {
}
