/*
 * Clause holding a term and a body given as a Sequence.
 */
package app.query.ast;

import app.flow2.Sequence;

public record DoClause(Term term, Sequence body) implements Clause {}
