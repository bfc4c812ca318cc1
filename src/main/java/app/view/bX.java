package app.view;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/**
 * A traversable that converts to a map or a list.
 */
public interface bX extends Iterable<Object> {

    // pairs of the elements, each read through ev, as a map
    default app.delegate.N a(e.n ev) {
        List<Object> pairs = new ArrayList<>();
        forEach((x) -> pairs.add(ev.apply(x)));
        return app.delegate.O.a.a(pairs);
    }

    default app.delegate.C ck_() {
        return app.delegate.C.of(this);
    }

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

    default String b_(String separator) {
        StringJoiner out = new StringJoiner(separator);
        for (Object x : this) {
            out.add(String.valueOf(x));
        }
        return out.toString();
    }
}
