package app.flow.tree;

/**
 * The variables visible where a rewriter is.
 */
public record Scope(Scope parent) {
}
