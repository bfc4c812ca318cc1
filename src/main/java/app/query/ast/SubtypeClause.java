/*
 * Clause holding a TypeRef and a Term, the same shape as TypeGuardClause.
 */
package app.query.ast;

public record SubtypeClause(TypeRef type, Term term) implements Clause {}
