/*
 * Clause with a Modifier, a TypeRef, a term and a body term.
 */
package app.query.ast;

public record LazyValClause(Modifier modifier, TypeRef type, Term term, Term body) implements Clause {}
