package app.unify;

import app.Absent;
import app.Maybe;
import app.Present;
import app.core.ir.Int32Const;
import app.core.ir.Int64Const;
import app.core.ir.Term;

/**
 * Finds the exponent of a power-of-two constant.
 */
final class ConstFinder {
    static ConstFinder INSTANCE;

    static {
        new ConstFinder();
    }

    private ConstFinder() {
        INSTANCE = this;
    }

    // k, as a constant of the term's own width, when the term is 2^k. The bits are read unsigned,
    // so the sign bit alone counts too: multiplying by it wraps just as shifting does.
    Maybe find(Term t) {
        if (t instanceof Int32Const c && Integer.bitCount(c.value()) == 1) {
            return new Present(new Int32Const(Integer.numberOfTrailingZeros(c.value())));
        }
        if (t instanceof Int64Const c && Long.bitCount(c.value()) == 1) {
            return new Present(new Int64Const(Long.numberOfTrailingZeros(c.value())));
        }
        return Absent.INSTANCE;
    }
}
