/*
 * Statement holding index, position, a type and its Sequence of nodes; of only forwards to the
 * constructor.
 */
package app.query.ast;

import app.flow2.Sequence;

public record ExpressionStatement(int index, int position, TypeRef type, Sequence nodes) implements Statement {
    public static ExpressionStatement of(int index, int position, TypeRef type, Sequence nodes) {
        return new ExpressionStatement(index, position, type, nodes);
    }
}
