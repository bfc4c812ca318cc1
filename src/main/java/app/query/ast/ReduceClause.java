/*
 * Clause holding a term together with lower and upper terms.
 */
package app.query.ast;

public record ReduceClause(Term term, Term lower, Term upper) implements Clause {}
