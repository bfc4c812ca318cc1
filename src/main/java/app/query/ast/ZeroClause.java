/*
 * Clause carrying only a TypeRef and no term.
 */
package app.query.ast;

public record ZeroClause(TypeRef type) implements Clause {}
