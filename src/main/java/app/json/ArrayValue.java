/*
 * Holds one position inside a JSON array while a cursor walks it: the node it came from, the
 * elements already passed, the current element and the elements still to come. ValueNode.focus
 * reads the current element through getFocus. Equality and hashing are written out field by field,
 * and productElement exposes the same five fields by index so the shared describe and iterator
 * helpers can print and walk the node.
 */
package app.json;

import java.util.Objects;

/**
 * Array cursor node: focus holds the current element and rest the remaining elements, as
 * built by ValueNode.elementsOf.
 */
public final class ArrayValue
        extends ValueNode {
    private final ValueNode parent;
    private final boolean optional;
    /**
     * Elements passed before focus; where ValueNode.elementsOf builds the node, this is the empty
     * list.
     */
    private final app.delegate.ImmutableList before;
    private final JsonValue focus;
    private final app.delegate.ImmutableList rest;

    public final JsonValue getFocus() {
        return this.focus;
    }

    public final app.delegate.ImmutableList getRest() {
        return this.rest;
    }

    /**
     * Equality compares parent, before, focus and rest; optional is left out, and since it
     * is always false it cannot split otherwise equal nodes.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        compare:
        {
            if (other instanceof ArrayValue) {
                ArrayValue that = (ArrayValue) other;
                // Only ArrayValue instances can match, and canEqual is not consulted; a null
                // argument fails instanceof.
                if (Objects.equals(this.parent, that.parent) && Objects.equals(this.before, that.before) && Objects.equals(this.focus, that.focus) && Objects.equals(this.rest, that.rest)) {
                    result = true;
                    break compare;
                }
            }

            // Reached when other is null, is not an ArrayValue, or differs in any of the four
            // compared fields.
            result = false;
        }

        return result;
    }

    @Override
    public final String productPrefix() {
        return "CArray";
    }

    @Override
    public final int productArity() {
        // Must match the number of positions productElement answers, here five in constructor order.
        return 5;
    }

    @Override
    public final Object productElement(int n) {
        Object element;
        switch (n) {
            case 0:
                element = this.parent;
                break;
            case 1:
                // The flag is boxed to a Boolean and reported at position 1 even though equals
                // leaves it out.
                element = this.optional;
                break;
            case 2:
                element = this.before;
                break;
            case 3:
                element = this.focus;
                break;
            case 4:
                element = this.rest;
                break;
            default:
                // Any index outside 0 to 4, negatives included, throws with the index as the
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
        return other instanceof ArrayValue;
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed seed and mixes each field in the order productElement lists them;
        // mixing in optional stays consistent with equals because the constructor stores the same
        // value for every instance.
        int hash = org.a.c.F.mix(-889275714, org.a.c.F.hash(this.parent));
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hash = org.a.c.F.mix(hash, this.optional ? 1231 : 1237);
        hash = org.a.c.F.mix(hash, org.a.c.F.hash(this.before));
        hash = org.a.c.F.mix(hash, org.a.c.F.hash(this.focus));
        hash = org.a.c.F.mix(hash, org.a.c.F.hash(this.rest));
        // finalizeHash receives the arity, 5, so the count of mixed fields takes part in the
        // result.
        return org.a.c.F.finalizeHash(hash, 5);
    }

    @Override
    public final String toString() {
        return e.i.ProductSupport.describe(this);
    }

    public ArrayValue(ValueNode parent,
                      boolean optional,
                      app.delegate.ImmutableList before,
                      JsonValue focus,
                      app.delegate.ImmutableList rest) {
        super();
        this.parent = parent;
        // the flag is always stored as false
        this.optional = false;
        this.before = before;
        this.focus = focus;
        this.rest = rest;
    }
}
