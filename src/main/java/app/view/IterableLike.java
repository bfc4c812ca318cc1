package app.view;

import app.core.A;
import e.b.al;

/**
 * Operations that walk the elements in order and stop as soon as the answer is known.
 */
public interface IterableLike {

    al S_();

    Object a(e.b.n that, e.b.c.b_2 cbf);

    default void g(e.n action) {
        S_().forEachRemaining(action::apply);
    }

    default boolean h(e.n predicate) {
        return !al.exists(S_(), x -> !(Boolean) predicate.apply(x));
    }

    default boolean d(e.n predicate) {
        return al.exists(S_(), predicate);
    }

    default A m_(e.n predicate) {
        return al.find(S_(), predicate);
    }

    default Object d(Object initial, e.p op) {
        return al.foldLeft(S_(), initial, op);
    }

    default al j_() {
        return S_();
    }

    default Object k_() {
        return al.head(S_());
    }

    default void a(Object array, int start, int len) {
        al.copyToArray(S_(), array, start, len);
    }

    default boolean a(e.b.n other) {
        return al.sameElements(S_(), other.S_());
    }

    default e.b.d.aR H_() {
        return e.b.aZ.copyOf(S_());
    }

    default boolean r_(Object other) {
        return true;
    }

    default IterableCollection i_() {
        return (IterableCollection) this;
    }

}
