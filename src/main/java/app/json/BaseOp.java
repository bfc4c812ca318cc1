package app.json;

/**
 * Common base for operation nodes; it only routes e_ and f_ to the app.core.U defaults.
 */
public abstract class BaseOp
        implements app.core.U, e.au {
    @Override
    public e.b.ObjectIterator e_() {
        return (e.b.ObjectIterator) app.core.U.super.e_();
    }

    @Override
    public String f_() {
        return app.core.U.super.f_();
    }
}
