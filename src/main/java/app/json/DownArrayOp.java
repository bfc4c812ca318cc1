/*
 * Stateless singleton cursor operation for stepping into an array; with no fields, its product
 * form is empty and its hash and string are constants.
 */
package app.json;

public final class DownArrayOp
        extends CursorOp {
    public static DownArrayOp INSTANCE;

    @Override
    public final String productPrefix() {
        return "CursorOpDownArray";
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int n) {
        // With arity 0, every index is out of range.
        throw new IndexOutOfBoundsException(String.valueOf(n));
    }

    @Override
    public final e.b.ObjectIterator productIterator() {
        return e.i.ProductSupport.iterator(this);
    }

    @Override
    public final boolean canEqual(Object other) {
        return other instanceof DownArrayOp;
    }

    @Override
    public final int hashCode() {
        // A fixed hash fits a single instance; equals is the inherited identity check, so only
        // INSTANCE equals itself.
        return 476746912;
    }

    @Override
    public final String toString() {
        return "CursorOpDownArray";
    }

    private DownArrayOp() {
        INSTANCE = this;
    }

    static {
        new DownArrayOp();
    }
}
