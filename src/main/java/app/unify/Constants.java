package app.unify;

import app.Absent;
import app.Maybe;
import app.Present;
import app.core.ir.Int32Const;
import app.core.ir.Int32Type;
import app.core.ir.Int64Const;
import app.core.ir.Term;
import app.core.ir.Type;

/**
 * Reads and builds integer constants. Their values are longs, 32-bit ones sign-extended.
 */
final class Constants {
    static Constants INSTANCE;

    static {
        new Constants();
    }

    private Constants() {
        INSTANCE = this;
    }

    // The value of a constant term; any other term gives none.
    Maybe fold(Term t) {
        if (t instanceof Int32Const c) {
            return new Present((long) c.value());
        }
        if (t instanceof Int64Const c) {
            return new Present(c.value());
        }
        return Absent.INSTANCE;
    }

    // Types other than Int32Type hold 64-bit constants.
    Term constant(long v, Type t) {
        return Int32Type.INSTANCE.equals(t) ? new Int32Const((int) v) : new Int64Const(v);
    }
}
