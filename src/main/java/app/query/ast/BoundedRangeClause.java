/*
 * Clause with a type, a term, an endTerm and a boolean flag.
 */
package app.query.ast;

public record BoundedRangeClause(TypeRef type, Term term, Term endTerm, boolean flag) implements Clause {}
