package app.json;

public final class OpFactory
        implements ExprDefaults, e.au {
    public static OpFactory INSTANCE;

    @Override
    public final BaseOp failed(CursorOp op) {
        return ExprDefaults.super.failed(op);
    }

    /**
     * Builds an Element with the flag true, whereas failed passes false.
     */
    public static BaseOp succeeded(CursorOp op) {
        return new Element(op, true);
    }

    private OpFactory() {
        INSTANCE = this;
    }

    static {
        new OpFactory();
    }
}
