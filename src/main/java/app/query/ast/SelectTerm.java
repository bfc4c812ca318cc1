/*
 * Term holding a TypeRef and a Sequence of terms.
 */
package app.query.ast;

import app.flow2.Sequence;

public record SelectTerm(TypeRef type, Sequence terms) implements Term {}
