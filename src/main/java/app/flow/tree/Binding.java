/*
 * Pairs a target variable with the term whose value is written to it; TreeRewriter rebuilds both
 * parts.
 */
package app.flow.tree;

public record Binding(Target target, Term term) {
}
