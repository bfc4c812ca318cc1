/*
 * Type reference built from a Sequence of parameters and a result TypeRef.
 */
package app.query.ast;

import app.flow2.Sequence;

public record FunctionType(Sequence params, TypeRef result) implements TypeRef {}
