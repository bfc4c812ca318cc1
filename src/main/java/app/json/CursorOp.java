/*
 * Abstract base for cursor operations such as DownArrayOp and DownFieldOp, routing productIterator
 * and productPrefix to the app.core.Product defaults.
 */
package app.json;

public abstract class CursorOp
        implements app.core.Product, e.au {
    @Override
    public e.b.ObjectIterator productIterator() {
        return (e.b.ObjectIterator) app.core.Product.super.productIterator();
    }

    @Override
    public String productPrefix() {
        return app.core.Product.super.productPrefix();
    }
}
