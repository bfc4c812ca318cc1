/*
 * Clause pairing a Term with an Identifier, shaped like TermCallClause.
 */
package app.query.ast;

public record GuardCallClause(Term term, Identifier id) implements Clause {}
