package app.unify;

import app.core.ir.Int32Type;
import app.core.ir.Type;

/**
 * The least and greatest values of a type, encoded as Constants folds them: 32-bit values
 * sign-extended, other types 64 bits wide.
 */
final class Bounds {
    static Bounds INSTANCE;

    static {
        new Bounds();
    }

    private Bounds() {
        INSTANCE = this;
    }

    long signedMax(Type t) {
        return Int32Type.INSTANCE.equals(t) ? Integer.MAX_VALUE : Long.MAX_VALUE;
    }

    long signedMin(Type t) {
        return Int32Type.INSTANCE.equals(t) ? Integer.MIN_VALUE : Long.MIN_VALUE;
    }

    // All ones is -1 in either width once sign-extended.
    long unsignedMax(Type t) {
        return -1L;
    }

    long unsignedMin() {
        return 0L;
    }
}
