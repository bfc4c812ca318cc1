package app.json;

/**
 * Common base for operation nodes; it only routes productIterator and productPrefix to the app.core.Product defaults.
 */
public abstract class BaseOp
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
