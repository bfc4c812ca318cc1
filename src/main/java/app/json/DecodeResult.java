/*
 * Wraps the outcome of a JSON decode as one Either, whose failure side is a pair of message and
 * History and whose success side is the decoded value. fold unpacks either side for callers, while
 * map and flatMap work through the right projection so decoders can chain steps. Equality, hashing
 * and the product view all rest on that single value field.
 */
package app.json;

import java.io.Serializable;

/**
 * Holds one e.l.Either, so the product arity is 1 and element 0 is that value.
 */
public final class DecodeResult implements app.core.Product, e.au {
    private final e.l.Either value;

    /**
     * Applies {@code onFailure} to the message and history of a failure, or
     * {@code onSuccess} to the decoded value.
     */
    public final Object fold(e.Function2 onFailure, e.Function1 onSuccess) {
        // The failure side must be a non-null pair of message and History; a null pair throws e.MatchError.
        return value.fold((e.Function1 & Serializable & e.au) failure -> {
            e.Pair pair = (e.Pair) failure;
            if (pair != null) {
                return onFailure.apply((String) pair.first(), (History) pair.second());
            }
            throw new e.MatchError(pair);
        }, onSuccess);
    }

    public final DecodeResult map(e.Function1 f) {
        return new DecodeResult(value.right().map(f));
    }

    public final DecodeResult flatMap(e.Function1 f) {
        return new DecodeResult(value.right().flatMap((e.Function1 & Serializable & e.au) o -> {
            // f must return a DecodeResult; its inner Either is handed back to the projection so
            // chained results do not nest, and any other return type throws ClassCastException.
            DecodeResult next = (DecodeResult) f.apply(o);
            return next.value;
        }));
    }

    @Override
    public final String toString() {
        return new e.TextTemplate(app.core.Predef.wrapArray(new String[]{"DecodeResult(", ")"})).fill(app.core.Predef.wrapRefArray(new Object[]{value}));
    }

    @Override
    public final String productPrefix() {
        return "DecodeResult";
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int i) {
        switch (i) {
            case 0:
                return value;
            default:
                // The exception message is the rejected index.
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    @Override
    public final e.b.ObjectIterator productIterator() {
        return e.i.ProductSupport.iterator(this);
    }

    @Override
    public final boolean canEqual(Object o) {
        return o instanceof DecodeResult;
    }

    @Override
    public final int hashCode() {
        return e.i.ProductSupport.hashOf(this);
    }

    @Override
    public final boolean equals(Object o) {
        // Same reference is equal at once; otherwise only another DecodeResult with an equal, or
        // equally null, value matches.
        if (this != o) {
            if (o instanceof DecodeResult) {
                DecodeResult other = (DecodeResult) o;
                e.l.Either otherValue = other.value;
                if (value == null ? otherValue == null : value.equals(otherValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public DecodeResult(e.l.Either value) {
        this.value = value;
    }
}
