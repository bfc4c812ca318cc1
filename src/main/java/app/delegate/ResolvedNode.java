package app.delegate;

/**
 * The node a query on a view resolves to.
 */
public interface ResolvedNode {
}
