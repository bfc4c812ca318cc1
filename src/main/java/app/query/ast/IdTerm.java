/*
 * Term naming an Identifier together with a Sequence of arguments.
 */
package app.query.ast;

import app.flow2.Sequence;

public record IdTerm(Identifier id, Sequence args) implements Term {}
