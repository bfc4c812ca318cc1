package app.json;

/**
 * Field expressions built here always resolve through SharedTransform.INSTANCE.
 */
public interface ExprDefaults {

    default Loader getLoader() {
        e.b.d.ListNil emptyList = e.b.d.ListNil.a;
        return new Loader(emptyList);
    }

    default BaseOp toNode(CursorOp op) {
        BaseOp node;
        // Passes false, unlike OpFactory.newNestedOp, which passes true.
        return node = new Element(op, false);
    }

    default ValueExpr toValue(Object value) {
        return new ConstantValue(value);
    }

    default FieldExpr fieldOf(String name) {
        return new FieldExpr(name, SharedTransform.INSTANCE);
    }
}
