/*
 * An operand holding a buffer of values; TreeRewriter rewrites each value and keeps the origin.
 */
package app.flow.tree;

import app.view.array.ExprBuffer;

public record ListOperand(Origin origin, ExprBuffer values) implements Operand {
}
