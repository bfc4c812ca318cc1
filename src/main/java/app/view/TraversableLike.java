package app.view;

import e.b.ObjectIterator;
import e.b.c.CollectionBuilders;
import e.b.e.CollectingBuilder;

/**
 * Operations that walk the elements once; results of this collection's own kind come from its
 * newBuilder, U_.
 */
public interface TraversableLike {

    ObjectIterator elementIterator();

    CollectingBuilder U_();

    Object a(app.core.D pf, CollectionBuilders cbf);

    default Object o_() {
        if (!elementIterator().hasNext()) throw new UnsupportedOperationException("empty.tail");
        return ObjectIterator.slice(elementIterator(), 1, Integer.MAX_VALUE, U_());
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
    default Object a(e.Function1 predicate, boolean isFlipped) {
        CollectingBuilder to = U_();
        elementIterator().forEachRemaining(x -> {
            if ((Boolean) predicate.apply(x) != isFlipped) to.addOne(x);
        });
        return to.result();
    }

    default app.core.Optional n_() {
        ObjectIterator it = elementIterator();
        return it.hasNext() ? new e.Some(it.next()) : e.None.INSTANCE;
    }

    default Object p_() {
        return ObjectIterator.last(elementIterator());
    }

    /**
     * The elements from (inclusive) to until (exclusive); delta is until - from, a size hint only.
     */
    default Object a(int from, int until, int delta) {
        return ObjectIterator.slice(elementIterator(), from, until, U_());
    }

    default Object b(int from, int until) {
        return a(from, until, until - from);
    }

    default TraversableCollection q_() {
        return (TraversableCollection) this;
    }

    default Object a(CollectionBuilders factory) {
        return ObjectIterator.fill(factory.newBuilder(), elementIterator()).result();
    }

    default e.b.c.WithFilter r(e.Function1 predicate) {
        return (e.b.c.WithFilter) a(predicate, false);
    }

}
