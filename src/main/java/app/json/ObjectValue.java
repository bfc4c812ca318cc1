/*
 * Holds a cursor position on one field of a JSON object: the enclosing node, the object itself,
 * and a pair of field name and value. ValueNode.focus reads the value from the second half of that
 * pair. Equality, hashing and the indexed product view are spelled out over the four constructor
 * fields.
 */
package app.json;

import java.util.Objects;

/**
 * Node for an object field: object is the containing object, and field pairs the field name with its
 * JsonValue, as built by ValueNode.childValue.
 */
public final class ObjectValue
        extends ValueNode {
    private final ValueNode parent;
    private final boolean optional;
    private final ObjectInstance object;
    /**
     * Pair of field name and value; if it is null, ValueNode.focus throws e.MatchError for this
     * node.
     */
    private final e.Pair field;

    public final e.Pair getField() {
        return this.field;
    }

    /**
     * Compares parent, object and field; optional is left out, and since it is always false it cannot
     * split otherwise equal nodes.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        compare:
        {
            if (other instanceof ObjectValue) {
                ObjectValue that = (ObjectValue) other;
                // Only ObjectValue instances compare; a null argument fails instanceof and yields
                // false.
                if (Objects.equals(this.parent, that.parent) && Objects.equals(this.object, that.object) && Objects.equals(this.field, that.field)) {
                    result = true;
                    break compare;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final String productPrefix() {
        return "CObject";
    }

    @Override
    public final int productArity() {
        // Four positions, matching productElement cases 0 to 3 in constructor order.
        return 4;
    }

    @Override
    public final Object productElement(int n) {
        Object element;
        switch (n) {
            case 0:
                element = this.parent;
                break;
            case 1:
                element = this.optional;
                break;
            case 2:
                element = this.object;
                break;
            case 3:
                element = this.field;
                break;
            default:
                // Any index outside 0 to 3, negatives included, throws with the index as the
                // message.
                throw new IndexOutOfBoundsException(String.valueOf(n));
        }

        return element;
    }

    @Override
    public final e.b.ObjectIterator productIterator() {
        return e.i.ProductSupport.iterator(this);
    }

    @Override
    public final boolean canEqual(Object other) {
        return other instanceof ObjectValue;
    }

    @Override
    public final int hashCode() {
        // Same scheme as ArrayValue: a fixed seed, each field mixed in productElement order, then
        // finalized with the arity 4.
        int hash = org.a.c.F.mix(-889275714, org.a.c.F.hash(this.parent));
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; since the
        // constructor stores the same flag every time, this stays consistent with equals.
        hash = org.a.c.F.mix(hash, this.optional ? 1231 : 1237);
        hash = org.a.c.F.mix(hash, org.a.c.F.hash(this.object));
        hash = org.a.c.F.mix(hash, org.a.c.F.hash(this.field));
        return org.a.c.F.finalizeHash(hash, 4);
    }

    @Override
    public final String toString() {
        return e.i.ProductSupport.describe(this);
    }

    public ObjectValue(ValueNode parent,
                       boolean optional,
                       ObjectInstance object,
                       e.Pair field) {
        super();
        this.parent = parent;
        // the flag is always stored as false
        this.optional = false;
        this.object = object;
        this.field = field;
    }
}
