package app.view;

import java.util.StringJoiner;

/**
 * Folding, listing and joining over any collection that can be iterated.
 */
public interface bX extends Iterable<Object> {

    /**
     * Left fold: op takes the running value first and each element second.
     */
    default Object c(Object zero, e.p op) {
        Object acc = zero;
        for (Object x : this) {
            acc = op.apply(acc, x);
        }
        return acc;
    }

    default app.delegate.C ck_() { return app.delegate.C.of(this); }

    default String b_(String separator) {
        StringJoiner out = new StringJoiner(separator);
        for (Object x : this) {
            out.add(String.valueOf(x));
        }
        return out.toString();
    }

}
