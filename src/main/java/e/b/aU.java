package e.b;

import app.core.A;
import app.core.m_2;
import app.delegate.N;
import app.view.IterableCollection;
import app.view.TraversableCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Map reads of a wrapper: lookup, membership, the default and the entries reach the wrapped map,
 * the rest is built on them.
 */
public interface aU {

    TraversableCollection y_();

    private N self() {
        return (N) y_();
    }

    default A f(Object key) {
        return self().f(key);
    }

    default al S_() {
        return self().S_();
    }

    default boolean h_() {
        return !S_().hasNext();
    }

    default Object a(Object key, m_2 fallback) {
        A found = f(key);
        return found instanceof e.av ? ((e.av) found).i() : fallback.apply();
    }

    default Object apply(Object key) {
        return self().apply(key);
    }

    default boolean z_(Object key) {
        return self().z_(key);
    }

    default boolean A_(Object key) {
        return z_(key);
    }

    default al E() {
        return al.of(part(true).iterator());
    }

    default IterableCollection F() {
        return aZ.over(part(true));
    }

    default IterableCollection aw_() {
        return aZ.over(part(false));
    }

    default al H() {
        return al.of(part(false).iterator());
    }

    private List<Object> part(boolean keys) {
        List<Object> items = new ArrayList<>();
        S_().forEachRemaining(x -> items.add(keys ? ((e.aB) x).G() : ((e.aB) x).h()));
        return items;
    }

    default Object c(Object key) {
        return self().c(key);
    }

    default aK c(e.n keep) {
        return self().s(keep);
    }

}
