/*
 * Node wrapping a single Term and nothing else.
 */
package app.query.ast;

public record TermNode(Term term) implements Node {}
