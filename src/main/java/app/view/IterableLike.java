/*
 * Walking operations over an ObjectIterator: each asks elementIterator for a new iterator and
 * hands it to a static ObjectIterator helper, while zip is left to implementers.
 */
package app.view;

import app.core.Optional;
import e.b.ObjectIterator;

/**
 * Operations that walk the elements in order and stop as soon as the answer is known.
 */
public interface IterableLike {

    ObjectIterator elementIterator();

    Object zip(e.b.Walkable that, e.b.c.CollectionBuilders cbf);

    default void foreach(e.Function1 action) {
        elementIterator().forEachRemaining(action::apply);
    }

    default boolean forall(e.Function1 predicate) {
        // forall is exists on the negated predicate, so the first failing element ends the walk
        // and an empty walk gives true.
        return !ObjectIterator.exists(elementIterator(), x -> !(Boolean) predicate.apply(x));
    }

    default boolean exists(e.Function1 predicate) {
        return ObjectIterator.exists(elementIterator(), predicate);
    }

    default Optional find(e.Function1 predicate) {
        return ObjectIterator.find(elementIterator(), predicate);
    }

    default Object foldLeft(Object initial, e.Function2 op) {
        return ObjectIterator.foldLeft(elementIterator(), initial, op);
    }

    default ObjectIterator toIterator() {
        return elementIterator();
    }

    default Object head() {
        return ObjectIterator.head(elementIterator());
    }

    default void copyToArray(Object array, int start, int len) {
        ObjectIterator.copyToArray(elementIterator(), array, start, len);
    }

    default boolean sameElements(e.b.Walkable other) {
        // Both sides are compared through their own element iterators.
        return ObjectIterator.sameElements(elementIterator(), other.elementIterator());
    }

    default e.b.d.StrictSeq toStrictSeq() {
        return e.b.IndexedSeqSource.copyOf(elementIterator());
    }

    default boolean canEqual(Object other) {
        return true;
    }

    default IterableCollection thisIterable() {
        // Only works when the implementing class is also an IterableCollection; otherwise the cast
        // throws ClassCastException.
        return (IterableCollection) this;
    }

}
