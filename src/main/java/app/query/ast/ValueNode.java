/*
 * Node wrapping a single Value and nothing else.
 */
package app.query.ast;

public record ValueNode(Value value) implements Node {}
