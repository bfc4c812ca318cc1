/*
 * Node holding a Term, a Value and a Sequence of further values.
 */
package app.query.ast;

import app.flow2.Sequence;

public record TermValueListNode(Term term, Value value, Sequence values) implements Node {}
