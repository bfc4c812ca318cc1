package app.view;

import app.core.Optional;
import e.b.ObjectIterator;

/**
 * Operations that walk the elements in order and stop as soon as the answer is known.
 */
public interface IterableLike {

    ObjectIterator S_();

    Object a(e.b.Walkable that, e.b.c.CollectionBuilders cbf);

    default void g(e.Function1 action) {
        S_().forEachRemaining(action::apply);
    }

    default boolean h(e.Function1 predicate) {
        return !ObjectIterator.exists(S_(), x -> !(Boolean) predicate.apply(x));
    }

    default boolean d(e.Function1 predicate) {
        return ObjectIterator.exists(S_(), predicate);
    }

    default Optional m_(e.Function1 predicate) {
        return ObjectIterator.find(S_(), predicate);
    }

    default Object d(Object initial, e.Function2 op) {
        return ObjectIterator.foldLeft(S_(), initial, op);
    }

    default ObjectIterator j_() {
        return S_();
    }

    default Object k_() {
        return ObjectIterator.head(S_());
    }

    default void a(Object array, int start, int len) {
        ObjectIterator.copyToArray(S_(), array, start, len);
    }

    default boolean a(e.b.Walkable other) {
        return ObjectIterator.sameElements(S_(), other.S_());
    }

    default e.b.d.StrictSeq H_() {
        return e.b.IndexedSeqSource.copyOf(S_());
    }

    default boolean r_(Object other) {
        return true;
    }

    default IterableCollection i_() {
        return (IterableCollection) this;
    }

}
