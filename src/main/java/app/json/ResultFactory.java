/*
 * Builds DecodeResults: success puts the value on the right side, failure puts a message and
 * History pair on the left, the shape DecodeResult.fold unpacks.
 */
package app.json;

public final class ResultFactory implements ResultOps, e.au {
    public static ResultFactory INSTANCE;

    static {
        new ResultFactory();
    }

    public static DecodeResult success(Object value) {
        return new DecodeResult(e.l.RightFactory.create(value));
    }

    public static DecodeResult failure(String message, History history) {
        return new DecodeResult(e.l.LeftFactory.create(new e.Pair(message, history)));
    }

    private ResultFactory() {
        // INSTANCE is set here, by the one construction in the static initializer.
        INSTANCE = this;
    }
}
