/*
 * Clause holding an Identifier and the Value paired with it.
 */
package app.query.ast;

public record AssignClause(Identifier id, Value value) implements Clause {}
