package app.json;

/**
 * The result of a cursor move: a Right of the moved cursor, or a Left of the cursor where the move
 * failed.
 */
public final class CursorResult implements Accessor {

    private final e.l.Either cursor;

    public CursorResult(e.l.Either cursor) { this.cursor = cursor; }

    public app.core.Optional toOption() {
        return (app.core.Optional) cursor.fold((e.Function1 & e.au) failed -> e.None.INSTANCE, (e.Function1 & e.au) moved -> new e.Some(moved));
    }

    /**
     * Decoding after a failed move fails with that cursor's history, which names the move.
     */
    public DecodeResult as(Decoded decoder) {
        return (DecodeResult) cursor.fold(
                (e.Function1 & e.au) failed -> ResultFactory.failure("Attempt to decode value on failed cursor", ((Cursor) failed).history()),
                (e.Function1 & e.au) moved -> decoder.decode((Cursor) moved));
    }

    @Override
    public DecodeResult decode(Decoded decoder) { return as(decoder); }

    @Override
    public boolean succeeded() { return cursor instanceof e.l.Right; }

}
