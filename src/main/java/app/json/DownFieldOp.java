/*
 * Cursor operation naming one object field to step into; its single product element is that name,
 * and hashCode and toString are delegated to the shared product helpers. Two operations are equal
 * when their names are equal.
 */
package app.json;

import java.util.Objects;

public final class DownFieldOp
        extends CursorOp {
    /**
     * May be null; equals compares names with Objects.equals, so two null names match.
     */
    private final String name;

    @Override
    public final String productPrefix() {
        return "CursorOpDownField";
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int n) {
        Object element;
        switch (n) {
            case 0:
                element = this.name;
                return element;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public final e.b.ObjectIterator productIterator() {
        return e.i.ProductSupport.iterator(this);
    }

    @Override
    public final boolean canEqual(Object other) {
        return other instanceof DownFieldOp;
    }

    @Override
    public final int hashCode() {
        return e.i.ProductSupport.hashOf(this);
    }

    @Override
    public final String toString() {
        return e.i.ProductSupport.describe(this);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits straight to true.
        if (this != other) {
            boolean matches = false;
            if (other instanceof DownFieldOp) {
                matches = true;
            }

            // The cast runs only after instanceof has set matches, because && stops at a false
            // left side.
            if (matches && Objects.equals(this.name, ((DownFieldOp) other).name)) {
                matches = true;
                if (matches) {
                    return true;
                }

                return false;
            }

            // Reached for a null argument, a non-DownFieldOp argument, or a different name; the
            // result is false.
            matches = false;
            if (matches) {
                return true;
            }

            return false;
        }

        return true;
    }

    public DownFieldOp(String name) {
        super();
        this.name = name;
    }
}
