package e.b.c;

import e.b.al;
import e.b.e.ab;

/**
 * Builders from the companion, and the operations that build with them.
 */
public interface y {

    s cf_();

    al S_();

    default ab L() {
        return cf_().a();
    }

    default e.Pair j_(e.Function1 asPair) {
        ab firsts = L();
        ab seconds = L();
        S_().forEachRemaining(x -> {
            e.Pair p = (e.Pair) asPair.apply(x);
            firsts.F_(p.G());
            seconds.F_(p.h());
        });
        return new e.Pair(firsts.ax_(), seconds.ax_());
    }

    default e.b.y k(e.Function1 asElements) {
        ab to = L();
        S_().forEachRemaining(x -> al.fill(to, ((e.b.n) asElements.apply(x)).S_()));
        return (e.b.y) to.ax_();
    }

}
