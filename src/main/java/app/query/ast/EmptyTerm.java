/*
 * Term that carries nothing but a TypeRef.
 */
package app.query.ast;

public record EmptyTerm(TypeRef type) implements Term {}
