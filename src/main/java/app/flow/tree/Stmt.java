/*
 * Marker for statements; rewrite(Stmt) throws MatchError for any kind it does not handle.
 */
package app.flow.tree;

public interface Stmt {
}
