/*
 * Clause pairing a term with a type name held as a String.
 */
package app.query.ast;

public record AsTypeClause(Term term, String name) implements Clause {}
