/*
 * Term wrapping exactly one other Term and adding no data of its own.
 */
package app.query.ast;

public record HiddenTerm(Term term) implements Term {}
