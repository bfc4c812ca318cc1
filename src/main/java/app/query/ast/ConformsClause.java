/*
 * Clause holding a TypeRef and a Term, shaped like CollectClause and ToClause.
 */
package app.query.ast;

public record ConformsClause(TypeRef type, Term term) implements Clause {}
