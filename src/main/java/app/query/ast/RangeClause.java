/*
 * Clause with a TypeRef, a term and a flag, but without BoundedRangeClause's endTerm.
 */
package app.query.ast;

public record RangeClause(TypeRef type, Term term, boolean flag) implements Clause {}
