package app.flow.tree;

/**
 * Assigns the value of term to the variable target.
 */
public record AssignStmt(int target, Term term) implements Stmt {
}
