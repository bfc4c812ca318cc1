package app.view;

import app.core.Optional;
import e.b.ObjectIterator;

/**
 * Operations that walk the elements in order and stop as soon as the answer is known.
 */
public interface IterableLike {

    ObjectIterator elementIterator();

    Object a(e.b.Walkable that, e.b.c.CollectionBuilders cbf);

    default void g(e.Function1 action) {
        elementIterator().forEachRemaining(action::apply);
    }

    default boolean h(e.Function1 predicate) {
        return !ObjectIterator.exists(elementIterator(), x -> !(Boolean) predicate.apply(x));
    }

    default boolean d(e.Function1 predicate) {
        return ObjectIterator.exists(elementIterator(), predicate);
    }

    default Optional m_(e.Function1 predicate) {
        return ObjectIterator.find(elementIterator(), predicate);
    }

    default Object d(Object initial, e.Function2 op) {
        return ObjectIterator.foldLeft(elementIterator(), initial, op);
    }

    default ObjectIterator toIterator() {
        return elementIterator();
    }

    default Object k_() {
        return ObjectIterator.head(elementIterator());
    }

    default void a(Object array, int start, int len) {
        ObjectIterator.copyToArray(elementIterator(), array, start, len);
    }

    default boolean a(e.b.Walkable other) {
        return ObjectIterator.sameElements(elementIterator(), other.elementIterator());
    }

    default e.b.d.StrictSeq H_() {
        return e.b.IndexedSeqSource.copyOf(elementIterator());
    }

    default boolean r_(Object other) {
        return true;
    }

    default IterableCollection i_() {
        return (IterableCollection) this;
    }

}
