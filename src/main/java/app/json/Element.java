package app.json;

public final class Element extends BaseOp {
    private final CursorOp op;
    private final boolean succeeded;

    @Override
    public final String productPrefix() {
        return "El";
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int i) {
        // Index 0 is op and index 1 is succeeded, boxed; any other index throws.
        switch (i) {
            case 0:
                return op;
            case 1:
                return succeeded;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    @Override
    public final e.b.ObjectIterator productIterator() {
        return e.i.ProductSupport.iterator(this);
    }

    @Override
    public final boolean canEqual(Object o) {
        return o instanceof Element;
    }

    @Override
    public final int hashCode() {
        // Starts from the seed -889275714 and mixes in op's hash, then 1231 for true or 1237 for
        // false, and finishes with the arity 2. This matches equals, which compares both fields.
        int hash = org.a.c.F.mix(-889275714, org.a.c.F.hash(op));
        hash = org.a.c.F.mix(hash, succeeded ? 1231 : 1237);
        return org.a.c.F.finalizeHash(hash, 2);
    }

    @Override
    public final String toString() {
        return e.i.ProductSupport.describe(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Element) {
                Element other = (Element) o;
                CursorOp otherOp = other.op;
                if ((op == null ? otherOp == null : op.equals(otherOp)) && succeeded == other.succeeded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public Element(CursorOp op, boolean succeeded) {
        this.op = op;
        this.succeeded = succeeded;
    }
}
