package app.json;

import java.util.Objects;

/**
 * Root value node wrapping one JsonPath; ValueNode.toItems returns data directly for it.
 */
public final class JsonValue2
        extends ValueNode {
    private final JsonPath data;

    public final JsonPath getData() {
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

    /**
     * Only position 0, data, exists; any other index throws.
     */
    @Override
    public final Object productElement(int n) {
        Object element;
        switch (n) {
            case 0:
                element = this.data;
                return element;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public final e.b.al productIterator() {
        e.i.ProductSupport runtime = e.i.ProductSupport.INSTANCE;
        return e.i.ProductSupport.iterator(this);
    }

    @Override
    public final boolean canEqual(Object other) {
        return other instanceof JsonValue2;
    }

    @Override
    public final int hashCode() {
        e.i.ProductSupport runtime = e.i.ProductSupport.INSTANCE;
        return e.i.ProductSupport.hashOf(this);
    }

    @Override
    public final String toString() {
        e.i.ProductSupport runtime = e.i.ProductSupport.INSTANCE;
        return e.i.ProductSupport.describe(this);
    }

    /**
     * Same instance is equal; otherwise equal only to another JsonValue2 whose data is equal, with
     * two null data values counting as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean matches = false;
            if (other instanceof JsonValue2) {
                matches = true;
            }

            if (matches && Objects.equals(this.data, ((JsonValue2) other).data)) {
                matches = true;
                if (matches) {
                    return true;
                }

                return false;
            }

            matches = false;
            if (matches) {
                return true;
            }

            return false;
        }

        return true;
    }

    public JsonValue2(JsonPath data) {
        super();
        this.data = data;
    }
}
