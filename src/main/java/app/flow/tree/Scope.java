package app.flow.tree;

/**
 * The variables visible where a rewriter is; the rewriters only hand it on.
 */
public interface Scope {
}
