/*
 * A statement that does nothing; TreeRewriter returns the single INSTANCE unchanged.
 */
package app.flow.tree;

public enum EmptyStmt implements Stmt {
    INSTANCE
}
