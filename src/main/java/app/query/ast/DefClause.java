/*
 * Clause holding a TypeRef, one Term and a Sequence of further terms.
 */
package app.query.ast;

import app.flow2.Sequence;

public record DefClause(TypeRef type, Term term, Sequence terms) implements Clause {}
