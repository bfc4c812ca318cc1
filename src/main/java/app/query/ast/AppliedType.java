/*
 * Type reference pairing an Identifier with a Sequence of arguments.
 */
package app.query.ast;

import app.flow2.Sequence;

public record AppliedType(Identifier id, Sequence args) implements TypeRef {}
