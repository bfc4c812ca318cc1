/*
 * Clause holding a TypeRef and a Term, shaped like ConformsClause.
 */
package app.query.ast;

public record ToClause(TypeRef type, Term term) implements Clause {}
