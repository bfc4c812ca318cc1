/*
 * Clause pairing a Term with an Identifier, the same shape as GuardCallClause.
 */
package app.query.ast;

public record TermCallClause(Term term, Identifier id) implements Clause {}
