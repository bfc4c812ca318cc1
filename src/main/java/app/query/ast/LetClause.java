/*
 * Clause with a LetKind, a TypeRef, a term and a body term.
 */
package app.query.ast;

public record LetClause(LetKind kind, TypeRef type, Term term, Term body) implements Clause {}
