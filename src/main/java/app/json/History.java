package app.json;

/**
 * The moves of a cursor, latest first; each is an Element of the op and whether it succeeded.
 */
public record History(app.delegate.ImmutableList ops) {

    static final History EMPTY = new History(e.b.d.ListNil.INSTANCE);

    History add(BaseOp op) { return new History(ops.prepend(op)); }

}
