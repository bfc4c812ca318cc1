/*
 * Clause holding a TypeRef alongside a Term, the same shape as ConformsClause.
 */
package app.query.ast;

public record CollectClause(TypeRef type, Term term) implements Clause {}
