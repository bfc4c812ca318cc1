package app.json;

import java.util.Objects;

/**
 * Array cursor node: items holds the current element and elementType the remaining elements, as
 * built by ValueNode.elementsOf.
 */
public final class ArrayValue
        extends ValueNode {
    private final ValueNode inner;
    private final boolean optional;
    private final app.delegate.ImmutableList keyType;
    private final JsonPath items;
    private final app.delegate.ImmutableList elementType;

    public final JsonPath getItems() {
        return this.items;
    }

    public final app.delegate.ImmutableList getElementType() {
        return this.elementType;
    }

    /**
     * Equality compares inner, keyType, items and elementType; optional is left out, and since it
     * is always false it cannot split otherwise equal nodes.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        label95:
        {
            if (other instanceof ArrayValue) {
                ArrayValue that = (ArrayValue) other;
                if (Objects.equals(this.inner, that.inner) && Objects.equals(this.keyType, that.keyType) && Objects.equals(this.items, that.items) && Objects.equals(this.elementType, that.elementType)) {
                    result = true;
                    break label95;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final String f_() {
        return "CArray";
    }

    @Override
    public final int a_() {
        // Must match the number of positions t_ answers, here five in constructor order.
        return 5;
    }

    @Override
    public final Object t_(int n) {
        Object element;
        switch (n) {
            case 0:
                element = this.inner;
                break;
            case 1:
                element = this.optional;
                break;
            case 2:
                element = this.keyType;
                break;
            case 3:
                element = this.items;
                break;
            case 4:
                element = this.elementType;
                break;
            default:
                // Positions outside 0 to 4 throw rather than returning null.
                throw new IndexOutOfBoundsException(String.valueOf(n));
        }

        return element;
    }

    @Override
    public final e.b.ObjectIterator e_() {
        e.i.I runtime = e.i.I.a;
        return e.i.I.c(this);
    }

    @Override
    public final boolean r_(Object other) {
        return other instanceof ArrayValue;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order, then finishes with the field count 5; 1231 and
        // 1237 are the values Boolean.hashCode uses. Reordering the fields changes the hash.
        int hash = org.a.c.F.a(-889275714, org.a.c.F.j(this.inner));
        hash = org.a.c.F.a(hash, this.optional ? 1231 : 1237);
        hash = org.a.c.F.a(hash, org.a.c.F.j(this.keyType));
        hash = org.a.c.F.a(hash, org.a.c.F.j(this.items));
        hash = org.a.c.F.a(hash, org.a.c.F.j(this.elementType));
        return org.a.c.F.b(hash, 5);
    }

    @Override
    public final String toString() {
        e.i.I runtime = e.i.I.a;
        return e.i.I.a(this);
    }

    public ArrayValue(ValueNode inner,
                      boolean optional,
                      app.delegate.ImmutableList keyType,
                      JsonPath items,
                      app.delegate.ImmutableList elementType) {
        super();
        this.inner = inner;
        // the flag is always stored as false
        this.optional = false;
        this.keyType = keyType;
        this.items = items;
        this.elementType = elementType;
    }
}
