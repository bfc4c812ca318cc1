package app.json;

import app.core.aM;

public final class ResultFactory implements ResultOps, e.au {
    public static ResultFactory INSTANCE;

    static {
        // The constructor assigns INSTANCE, so loading the class sets it exactly once.
        new ResultFactory();
    }

    public static DecodeResult success(Object value) {
        aM.a.k();
        return new DecodeResult(e.l.RightFactory.create(value));
    }

    public static DecodeResult failure(String message, History history) {
        aM.a.j();
        return new DecodeResult(e.l.LeftFactory.create(new e.aB(message, history)));
    }

    private ResultFactory() {
        INSTANCE = this;
    }
}
