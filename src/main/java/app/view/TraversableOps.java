/*
 * Default collection operations built on elements, isEmpty, head and drop, whose strict results
 * are new copies. Filtering and slicing first gather the elements into a list and hand it to
 * IndexedSource, while tail delegates to drop(1) after an emptiness check.
 */
package app.view;

import app.core.Function;
import app.core.None;
import app.core.Option;
import app.core.Some;
import app.delegate.IndexedSource;
import app.view.generic.BuilderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Operations that walk the elements once; the strict results are copies.
 */
public interface TraversableOps extends BaseTraversable {

    boolean isEmpty();

    Object head();

    Segment drop(int n);

    default Object tail() {
        if (isEmpty()) throw new UnsupportedOperationException("empty.tail");
        return drop(1);
    }

    default Object repr() {
        return this;
    }

    default boolean hasDefiniteSize() {
        return true;
    }

    /**
     * Keeps the elements whose test differs from isFlipped.
     */
    default Object filterImpl(Function predicate, boolean isFlipped) {
        List<Object> kept = new ArrayList<>();
        RecordView it = elements();
        while (it.hasNext()) {
            Object x = it.next();
            // Unboxing the predicate's result throws if it is null or not a Boolean; isFlipped
            // true keeps the failing elements instead.
            if ((Boolean) predicate.apply(x) != isFlipped) kept.add(x);
        }
        return IndexedSource.over(kept);
    }

    default Option headOption() {
        return isEmpty() ? None.instance : new Some(head());
    }

    default Object last() {
        RecordView it = elements();
        // Walks every element and keeps only the latest, since the source offers no direct access
        // to its end.
        if (!it.hasNext()) throw new NoSuchElementException("last of empty collection");
        Object x = it.next();
        while (it.hasNext()) x = it.next();
        return x;
    }

    /**
     * The elements from (inclusive) to until (exclusive); delta is until - from, a size hint only.
     */
    default Object sliceWithBounds(int from, int until, int delta) {
        // Drains the whole source before windowing, so slicing costs a full walk even for a small
        // range; delta is ignored.
        List<Object> items = IndexedSource.drain(elements());
        return IndexedSource.window(items.size(), items::get, from, until);
    }

    default Object sliceByDelta(int from, int until) {
        return sliceWithBounds(from, until, until - from);
    }

    default BaseTraversable toTraversable() {
        return this;
    }

    default Object convertTo(BuilderFactory factory) {
        // Fills the factory's builder with every element.
        return IndexedSource.fill(factory.apply(this), elements()).result();
    }

}
