/*
 * Builds CursorResults from a cursor: success wraps it in a Right and failure in a Left. The
 * static block creates the singleton, whose constructor assigns INSTANCE.
 */
package app.json;

public final class CursorResults
        implements ExprDefaults, e.au {
    public static CursorResults INSTANCE;

    public static CursorResult success(CursorLike cursor) {
        return new CursorResult(e.l.RightFactory.create(cursor));
    }

    public static CursorResult failure(CursorLike cursor) {
        return new CursorResult(e.l.LeftFactory.create(cursor));
    }

    private CursorResults() {
        INSTANCE = this;
    }

    static {
        new CursorResults();
    }
}
