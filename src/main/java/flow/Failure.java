package flow;

import app.flow2.Left;

/**
 * A failed task result: a Left holding what was thrown.
 */
public final class Failure extends Left {
    public Failure(Throwable error) {
        super(error);
    }

    public Object getValue() {
        return value();
    }
}
