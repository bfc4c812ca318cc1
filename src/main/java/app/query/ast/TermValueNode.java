/*
 * Node pairing one Term with one Value.
 */
package app.query.ast;

public record TermValueNode(Term term, Value value) implements Node {}
