package e.b;

import app.core.m_2;
import app.view.SeqViewOps;
import e.b.c.W;
import e.b.c.b_2;
import e.f.G;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * The view constructors and sequence operations of an indexed view. The six named views come from
 * the implementing class; the others are forced views whose supplier only lays out indices, so
 * elements are still read from this view when the result is read. Reordering forces the elements.
 */
public interface bh {

    int length();

    Object b(int index);

    al S_();

    ai a(m_2 forced);

    ai w(e.n function);

    ai v(e.n function);

    ai u(e.n predicate);

    ai t(e.n predicate);

    ai s(e.n predicate);

    default bF c(m_2 forced) {
        return (bF) a(forced);
    }

    default bF c(y suffix) {
        return c((m_2) () -> {
            List<Object> rest = al.drain(suffix.S_());
            int n = length();
            return aZ.of(() -> n + rest.size(), i -> i < n ? b(i) : rest.get(i - n));
        });
    }

    default bF d(y prefix) {
        return c((m_2) () -> {
            List<Object> first = al.drain(prefix.S_());
            int n = first.size();
            return aZ.of(() -> n + length(), i -> i < n ? first.get(i) : b(i - n));
        });
    }

    default bF F(e.n function) {
        return (bF) w(function);
    }

    default bF G(e.n function) {
        return (bF) v(function);
    }

    default bF H(e.n predicate) {
        return (bF) u(predicate);
    }

    default bF c(W range) {
        return c((m_2) () -> aZ.window(length(), this::b, range.from(), range.until()));
    }

    default bF I(e.n predicate) {
        return (bF) t(predicate);
    }

    default bF J(e.n predicate) {
        return (bF) s(predicate);
    }

    /**
     * Pairs up to the shorter of the two.
     */
    default bF b(n other) {
        return c((m_2) () -> {
            List<Object> second = al.drain(other.S_());
            return aZ.of(() -> Math.min(length(), second.size()), i -> new e.aB(b(i), second.get(i)));
        });
    }

    default bF V() {
        return c((m_2) () -> {
            int n = length();
            return aZ.of(() -> n, i -> b(n - 1 - i));
        });
    }

    default bF q(int n) {
        return c(new W(0, n));
    }

    default bF r(int n) {
        return c(new W(n, Integer.MAX_VALUE));
    }

    default be W() {
        return new DelegatingSeqView(V());
    }

    default Object a(Object x, b_2 factory) {
        return al.fill(factory.a().F_(x), S_()).ax_();
    }

    default Object b(Object x, b_2 factory) {
        return al.fill(factory.a(), S_()).F_(x).ax_();
    }

    default be b(s other) {
        List<Object> all = al.drain(S_());
        all.addAll(al.drain(other.S_()));
        return aZ.over(all);
    }

    default be d(G order) {
        return a(this::S_, x -> x, order);
    }

    default be c(e.n key, G order) {
        return a(this::S_, key, order);
    }

    /**
     * Equal elements count as one kind, so no combination is given twice.
     */
    default al j(int k) {
        return al.of(SeqViewOps.combinationsOf(al.drain(S_()), k).stream().map(aZ::over).iterator());
    }

    default be X() {
        return aZ.over(new LinkedHashSet<>(al.drain(S_())));
    }

    /**
     * A view straight over its source has no transformation to name.
     */
    default String J() {
        return "";
    }

    /**
     * A stable sort of the source's elements by key.
     */
    static DelegatingSeqView a(n source, e.n key, G order) {
        List<Object> items = al.drain(source.S_());
        items.sort((a, b) -> order.compare(key.apply(a), key.apply(b)));
        return aZ.over(items);
    }

}
