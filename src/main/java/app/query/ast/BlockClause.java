/*
 * Clause wrapping a single term, with no other data.
 */
package app.query.ast;

public record BlockClause(Term term) implements Clause {}
