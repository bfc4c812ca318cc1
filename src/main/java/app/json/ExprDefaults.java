/*
 * Default factories for loaders, failed-operation elements, constant values and field expressions,
 * inherited by singletons such as EmptyNode and ExprSuite.
 */
package app.json;

public interface ExprDefaults {

    default Loader getLoader() {
        // Builds a new Loader on every call, starting from the empty list.
        return new Loader(e.b.d.ListNil.INSTANCE);
    }

    default BaseOp failed(CursorOp op) {
        // Passes false, unlike OpFactory.succeeded, which passes true.
        return new Element(op, false);
    }

    default ValueExpr toValue(Object value) {
        return new ConstantValue(value);
    }

    default FieldExpr fieldOf(String name) {
        // Every field expression shares the same SharedTransform singleton.
        return new FieldExpr(name, SharedTransform.INSTANCE);
    }
}
