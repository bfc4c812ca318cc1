package app.view;

import e.b.al;
import e.b.c.b_2;
import e.b.e.ab;

/**
 * Operations that walk the elements once; results of this collection's own kind come from its
 * newBuilder, U_.
 */
public interface TraversableLike {

    al S_();

    ab U_();

    Object a(app.core.D pf, b_2 cbf);

    default Object o_() {
        if (!S_().hasNext()) throw new UnsupportedOperationException("empty.tail");
        return al.slice(S_(), 1, Integer.MAX_VALUE, U_());
    }

    default Object ci_() {
        return this;
    }

    default boolean l_() {
        return true;
    }

    /**
     * Keeps the elements whose test differs from isFlipped.
     */
    default Object a(e.n predicate, boolean isFlipped) {
        ab to = U_();
        S_().forEachRemaining(x -> {
            if ((Boolean) predicate.apply(x) != isFlipped) to.F_(x);
        });
        return to.ax_();
    }

    default app.core.A n_() {
        al it = S_();
        return it.hasNext() ? new e.av(it.next()) : e.y.a;
    }

    default Object p_() {
        return al.last(S_());
    }

    /**
     * The elements from (inclusive) to until (exclusive); delta is until - from, a size hint only.
     */
    default Object a(int from, int until, int delta) {
        return al.slice(S_(), from, until, U_());
    }

    default Object b(int from, int until) {
        return a(from, until, until - from);
    }

    default TraversableCollection q_() {
        return (TraversableCollection) this;
    }

    default Object a(b_2 factory) {
        return al.fill(factory.a(), S_()).ax_();
    }

    default e.b.c.h_2 r(e.n predicate) {
        return (e.b.c.h_2) a(predicate, false);
    }

}
