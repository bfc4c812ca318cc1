/*
 * Top-level cursor node holding one JsonValue with no parent; ValueFactory.newJsonNode builds it,
 * and ValueNode.focus returns its data directly. Its product form has one element, data, and
 * hashCode and toString are delegated to the shared product helpers.
 */
package app.json;

import java.util.Objects;

/**
 * Root value node wrapping one JsonValue; ValueNode.focus returns data directly for it.
 */
public final class RootValue
        extends ValueNode {
    private final JsonValue data;

    public final JsonValue getData() {
        return this.data;
    }

    @Override
    public final String productPrefix() {
        return "CJson";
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
                element = this.data;
                return element;
            default:
                // Any index other than 0 throws, with the index as the message.
                throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public final e.b.ObjectIterator productIterator() {
        return e.i.ProductSupport.iterator(this);
    }

    @Override
    public final boolean canEqual(Object other) {
        return other instanceof RootValue;
    }

    @Override
    public final int hashCode() {
        return e.i.ProductSupport.hashOf(this);
    }

    @Override
    public final String toString() {
        return e.i.ProductSupport.describe(this);
    }

    /**
     * Same instance is equal; otherwise equal only to another RootValue whose data is equal, with
     * two null data values counting as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean matches = false;
            if (other instanceof RootValue) {
                matches = true;
            }

            // The cast runs only after instanceof has set matches, because && stops at a false
            // left side.
            if (matches && Objects.equals(this.data, ((RootValue) other).data)) {
                matches = true;
                if (matches) {
                    return true;
                }

                return false;
            }

            // Reached for a null argument, a non-RootValue argument, or different data; the result
            // is false.
            matches = false;
            if (matches) {
                return true;
            }

            return false;
        }

        return true;
    }

    public RootValue(JsonValue data) {
        super();
        this.data = data;
    }
}
