/*
 * Clause holding a TypeRef and a Term, shaped like SubtypeClause.
 */
package app.query.ast;

public record TypeGuardClause(TypeRef type, Term term) implements Clause {}
