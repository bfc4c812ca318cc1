/*
 * Term pairing an Identifier with a TypeRef.
 */
package app.query.ast;

public record TypeExprTerm(Identifier id, TypeRef type) implements Term {}
