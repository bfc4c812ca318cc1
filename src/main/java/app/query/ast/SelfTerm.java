/*
 * Term carrying only a TypeRef, the same shape as EmptyTerm.
 */
package app.query.ast;

public record SelfTerm(TypeRef type) implements Term {}
