/*
 * Statement holding index, position and a Sequence of types; of forwards straight to the
 * constructor.
 */
package app.query.ast;

import app.flow2.Sequence;

public record TypeListStatement(int index, int position, Sequence types) implements Statement {
    public static TypeListStatement of(int index, int position, Sequence types) {
        return new TypeListStatement(index, position, types);
    }
}
