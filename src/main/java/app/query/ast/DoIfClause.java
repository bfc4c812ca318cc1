/*
 * Shaped like DoClause, but with an extra condition term beside the body.
 */
package app.query.ast;

import app.flow2.Sequence;

public record DoIfClause(Term term, Term condition, Sequence body) implements Clause {}
