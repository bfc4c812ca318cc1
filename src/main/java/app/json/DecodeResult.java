package app.json;

import java.io.Serializable;

/**
 * Holds one e.l.Either, so the product arity is 1 and element 0 is that value.
 */
public final class DecodeResult implements app.core.U, e.au {
    private final e.l.Either value;

    /**
     * Applies {@code onFailure} to the message and history of a failure, or
     * {@code onSuccess} to the decoded value.
     */
    public final Object combine(e.p onFailure, e.n onSuccess) {
        // The failure side must be a non-null pair of message and History; a null pair throws e.x.
        return value.fold((e.n & Serializable & e.au) failure -> {
            e.aB pair = (e.aB) failure;
            if (pair != null) {
                return onFailure.apply((String) pair.G(), (History) pair.h());
            }
            throw new e.x(pair);
        }, onSuccess);
    }

    public final DecodeResult map(e.n f) {
        return new DecodeResult(value.right().map(f));
    }

    public final DecodeResult mapValue(e.n f) {
        // f must return a DecodeResult; its inner value is unwrapped so results do not nest.
        return new DecodeResult(value.right().flatMap((e.n & Serializable & e.au) o -> {
            DecodeResult next = (DecodeResult) f.apply(o);
            return next.value;
        }));
    }

    @Override
    public final String toString() {
        e.aw context = new e.aw(app.core.J.a_((Object[]) new String[]{"DecodeResult(", ")"}));
        Object[] args = new Object[1];
        args[0] = value;
        return context.a(app.core.J.m_(args));
    }

    @Override
    public final String f_() {
        return "DecodeResult";
    }

    @Override
    public final int a_() {
        return 1;
    }

    @Override
    public final Object t_(int i) {
        switch (i) {
            case 0:
                return value;
            default:
                // Any index other than 0 throws, with the index as the message.
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    @Override
    public final e.b.ObjectIterator e_() {
        return e.i.I.c(this);
    }

    @Override
    public final boolean r_(Object o) {
        return o instanceof DecodeResult;
    }

    @Override
    public final int hashCode() {
        return e.i.I.b(this);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares only the wrapped value and treats a null value as equal to another
        // null.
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
