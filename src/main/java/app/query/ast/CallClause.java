/*
 * Clause holding only an Identifier, with no term or arguments.
 */
package app.query.ast;

public record CallClause(Identifier id) implements Clause {}
