package app.json;

/**
 * Base for cursor navigation steps such as DownArrayOp and DownFieldOp.
 */
public abstract class CursorOp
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
