package app.json;

public final class OpFactory
        implements ExprDefaults, e.au {
    public static OpFactory INSTANCE;

    @Override
    public final BaseOp toNode(CursorOp op) {
        return ExprDefaults.super.toNode(op);
    }

    /**
     * Builds an Element with the flag true, whereas toNode passes false.
     */
    public static BaseOp newNestedOp(CursorOp op) {
        return new Element(op, true);
    }

    private OpFactory() {
        INSTANCE = this;
    }

    static {
        new OpFactory();
    }
}
