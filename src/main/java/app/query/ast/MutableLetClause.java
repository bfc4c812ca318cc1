/*
 * Clause with a MutableLetKind, a TypeRef and a term, but no body.
 */
package app.query.ast;

public record MutableLetClause(MutableLetKind kind, TypeRef type, Term term) implements Clause {}
