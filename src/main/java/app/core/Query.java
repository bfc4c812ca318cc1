package app.core;

/**
 * A query that a view resolves to a node.
 */
public interface Query {
}
