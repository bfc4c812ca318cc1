package app.flow.tree;

/**
 * Evaluates term for its effect.
 */
public record ExprStmt(Term term) implements Stmt {
}
