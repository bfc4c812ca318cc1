package app.json;

import java.util.Objects;

/**
 * Node for an object field: key is the containing object, and value pairs the field name with its
 * JsonPath, as built by ValueNode.childValue.
 */
public final class ObjectValue
        extends ValueNode {
    private final ValueNode inner;
    private final boolean optional;
    private final ObjectInstance key;
    private final e.aB value;

    public final e.aB getValue() {
        return this.value;
    }

    /**
     * Compares inner, key and value; optional is left out, and since it is always false it cannot
     * split otherwise equal nodes.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        label91:
        {
            if (other instanceof ObjectValue) {
                ObjectValue that = (ObjectValue) other;
                if (Objects.equals(this.inner, that.inner) && Objects.equals(this.key, that.key) && Objects.equals(this.value, that.value)) {
                    result = true;
                    break label91;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final String f_() {
        return "CObject";
    }

    @Override
    public final int a_() {
        return 4;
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
                element = this.key;
                break;
            case 3:
                element = this.value;
                break;
            default:
                // Positions outside 0 to 3 throw rather than returning null.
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
        return other instanceof ObjectValue;
    }

    @Override
    public final int hashCode() {
        // Same fold as ArrayValue with 4 as the final count; reordering the fields changes the
        // hash.
        int hash = org.a.c.F.a(-889275714, org.a.c.F.j(this.inner));
        hash = org.a.c.F.a(hash, this.optional ? 1231 : 1237);
        hash = org.a.c.F.a(hash, org.a.c.F.j(this.key));
        hash = org.a.c.F.a(hash, org.a.c.F.j(this.value));
        return org.a.c.F.b(hash, 4);
    }

    @Override
    public final String toString() {
        e.i.I runtime = e.i.I.a;
        return e.i.I.a(this);
    }

    public ObjectValue(ValueNode inner,
                       boolean optional,
                       ObjectInstance key,
                       e.aB value) {
        super();
        this.inner = inner;
        // the flag is always stored as false
        this.optional = false;
        this.key = key;
        this.value = value;
    }
}
