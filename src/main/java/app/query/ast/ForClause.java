/*
 * Clause holding a TypeRef, a term, a Sequence of terms and a Value.
 */
package app.query.ast;

import app.flow2.Sequence;

public record ForClause(TypeRef type, Term term, Sequence terms, Value value) implements Clause {}
