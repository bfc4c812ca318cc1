/*
 * Default collection operations that each start a walk from elementIterator and, where a result of
 * the same kind is needed, fill a builder from newBuilder. Slicing, tail, last and conversion hand
 * the iterator to ObjectIterator helpers, while filtering walks it directly.
 */
package app.view;

import e.b.ObjectIterator;
import e.b.c.CollectionBuilders;
import e.b.e.CollectingBuilder;

/**
 * Operations that walk the elements once; results of this collection's own kind come from its
 * newBuilder.
 */
public interface TraversableLike {

    ObjectIterator elementIterator();

    CollectingBuilder newBuilder();

    Object collect(app.core.D pf, CollectionBuilders cbf);

    default Object tail() {
        // Calls elementIterator twice, so each call must start a new walk; an empty collection
        // fails here before any slicing.
        if (!elementIterator().hasNext()) throw new UnsupportedOperationException("empty.tail");
        return ObjectIterator.slice(elementIterator(), 1, Integer.MAX_VALUE, newBuilder());
    }

    default Object reprGeneric() {
        return this;
    }

    default boolean hasDefiniteSize() {
        return true;
    }

    /**
     * Keeps the elements whose test differs from isFlipped.
     */
    default Object filterImpl(e.Function1 predicate, boolean isFlipped) {
        CollectingBuilder to = newBuilder();
        elementIterator().forEachRemaining(x -> {
            // The predicate must return a Boolean: the cast and unboxing throw on anything else,
            // including null. With isFlipped true the test is inverted, so the failing elements
            // are kept.
            if ((Boolean) predicate.apply(x) != isFlipped) to.addOne(x);
        });
        return to.result();
    }

    default app.core.Optional headOption() {
        ObjectIterator it = elementIterator();
        return it.hasNext() ? new e.Some(it.next()) : e.None.INSTANCE;
    }

    default Object last() {
        return ObjectIterator.last(elementIterator());
    }

    /**
     * The elements from (inclusive) to until (exclusive); delta is until - from, a size hint only.
     */
    default Object sliceWithBounds(int from, int until, int delta) {
        // delta is not read here; the slice is bounded by from and until alone.
        return ObjectIterator.slice(elementIterator(), from, until, newBuilder());
    }

    default Object sliceByDelta(int from, int until) {
        return sliceWithBounds(from, until, until - from);
    }

    default TraversableCollection toTraversable() {
        return (TraversableCollection) this;
    }

    default Object convertTo(CollectionBuilders factory) {
        return ObjectIterator.fill(factory.newBuilder(), elementIterator()).result();
    }

    default e.b.c.WithFilter withFilterForm(e.Function1 predicate) {
        return (e.b.c.WithFilter) filterImpl(predicate, false);
    }

}
