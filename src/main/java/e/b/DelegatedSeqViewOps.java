/*
 * Appended, prepended, sliced, zipped and reversed views each hand forced() a supplier that maps
 * indices back into length() and get(int), draining any other collection into a list first. Taking
 * and dropping reduce to sliced. union, sorted, sortBy, distinct and combinations drain this view
 * when called and return views over plain lists.
 */
package e.b;

import app.core.m_2;
import app.view.SeqViewOps;
import e.b.c.SliceRange;
import e.b.c.CollectionBuilders;
import e.f.ObjectOrdering;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * The view constructors and sequence operations of an indexed view. The six named views come from
 * the implementing class; the others are forced views whose supplier only lays out indices, so
 * elements are still read from this view when the result is read. Reordering forces the elements.
 */
public interface DelegatedSeqViewOps {

    int length();

    Object get(int index);

    ObjectIterator elementIterator();

    IndexedLazyView forcedIndexed(m_2 forced);

    IndexedLazyView mappedIndexed(e.Function1 function);

    IndexedLazyView flatMappedIndexed(e.Function1 function);

    IndexedLazyView filteredIndexed(e.Function1 predicate);

    IndexedLazyView droppedWhileIndexed(e.Function1 predicate);

    IndexedLazyView takenWhileIndexed(e.Function1 predicate);

    default TransformedSeqView forced(m_2 forced) {
        // The implementing class must return a TransformedSeqView from forcedIndexed, or every
        // forced-based operation fails here with ClassCastException.
        return (TransformedSeqView) forcedIndexed(forced);
    }

    default TransformedSeqView appended(ConcatSource suffix) {
        // The suffix is drained and n fixed only when the supplier runs; with length 3 and suffix
        // [x, y], size is 5, index 1 reads get(1) and index 4 reads rest.get(1).
        return forced((m_2) () -> {
            List<Object> rest = ObjectIterator.drain(suffix.elementIterator());
            int n = length();
            return IndexedSeqSource.of(() -> n + rest.size(), i -> i < n ? get(i) : rest.get(i - n));
        });
    }

    default TransformedSeqView prepended(ConcatSource prefix) {
        // The prefix size n is fixed, but length() is called again on every size query; index i
        // below n reads first.get(i), later ones read get(i - n).
        return forced((m_2) () -> {
            List<Object> first = ObjectIterator.drain(prefix.elementIterator());
            int n = first.size();
            return IndexedSeqSource.of(() -> n + length(), i -> i < n ? first.get(i) : get(i - n));
        });
    }

    default TransformedSeqView mapped(e.Function1 function) {
        return (TransformedSeqView) mappedIndexed(function);
    }

    default TransformedSeqView flatMapped(e.Function1 function) {
        return (TransformedSeqView) flatMappedIndexed(function);
    }

    default TransformedSeqView filtered(e.Function1 predicate) {
        return (TransformedSeqView) filteredIndexed(predicate);
    }

    default TransformedSeqView sliced(SliceRange range) {
        return forced((m_2) () -> IndexedSeqSource.window(length(), this::get, range.from(), range.until()));
    }

    default TransformedSeqView droppedWhile(e.Function1 predicate) {
        return (TransformedSeqView) droppedWhileIndexed(predicate);
    }

    default TransformedSeqView takenWhile(e.Function1 predicate) {
        return (TransformedSeqView) takenWhileIndexed(predicate);
    }

    /**
     * Pairs up to the shorter of the two.
     */
    default TransformedSeqView zipped(Walkable other) {
        return forced((m_2) () -> {
            List<Object> second = ObjectIterator.drain(other.elementIterator());
            // Size is the shorter length: 4 elements zipped with [p, q] give 2 pairs, (get(0), p)
            // and (get(1), q).
            return IndexedSeqSource.of(() -> Math.min(length(), second.size()), i -> new e.Pair(get(i), second.get(i)));
        });
    }

    default TransformedSeqView reversed() {
        return forced((m_2) () -> {
            int n = length();
            // n is captured once and index i maps to n - 1 - i; with n = 3, index 0 reads get(2).
            return IndexedSeqSource.of(() -> n, i -> get(n - 1 - i));
        });
    }

    default TransformedSeqView taken(int n) {
        return sliced(new SliceRange(0, n));
    }

    default TransformedSeqView dropped(int n) {
        // Integer.MAX_VALUE is passed as until, leaving the clamp of the end to
        // IndexedSeqSource.window.
        return sliced(new SliceRange(n, Integer.MAX_VALUE));
    }

    default DelegatedSeqView reverse() {
        return new DelegatingSeqView(reversed());
    }

    default Object prependElement(Object x, CollectionBuilders factory) {
        // x goes in before the elements here and after them in appendElement; each call takes a
        // fresh builder from factory.
        return ObjectIterator.fill(factory.newBuilder().addOne(x), elementIterator()).result();
    }

    default Object appendElement(Object x, CollectionBuilders factory) {
        return ObjectIterator.fill(factory.newBuilder(), elementIterator()).addOne(x).result();
    }

    default DelegatedSeqView union(OrderedElements other) {
        // Both sides are drained now, not lazily, and concatenated with duplicates kept.
        List<Object> all = ObjectIterator.drain(elementIterator());
        all.addAll(ObjectIterator.drain(other.elementIterator()));
        return IndexedSeqSource.over(all);
    }

    default DelegatedSeqView sorted(ObjectOrdering order) {
        return sortedBy(this::elementIterator, x -> x, order);
    }

    default DelegatedSeqView sortBy(e.Function1 key, ObjectOrdering order) {
        return sortedBy(this::elementIterator, key, order);
    }

    /**
     * Equal elements count as one kind, so no combination is given twice.
     */
    default ObjectIterator combinations(int k) {
        // The whole view is drained once before combining, and each combination list becomes its
        // own view through IndexedSeqSource.over.
        return ObjectIterator.of(SeqViewOps.combinationsOf(ObjectIterator.drain(elementIterator()), k).stream().map(IndexedSeqSource::over).iterator());
    }

    default DelegatedSeqView distinct() {
        // LinkedHashSet keeps the first of each equal element in encounter order: [b, a, b] gives
        // [b, a].
        return IndexedSeqSource.over(new LinkedHashSet<>(ObjectIterator.drain(elementIterator())));
    }

    /**
     * A view straight over its source has no transformation to name.
     */
    default String viewName() {
        return "";
    }

    /**
     * A stable sort of the source's elements by key.
     */
    static DelegatingSeqView sortedBy(Walkable source, e.Function1 key, ObjectOrdering order) {
        List<Object> items = ObjectIterator.drain(source.elementIterator());
        // List.sort is stable, so equal keys keep their order; key runs on both sides of every
        // comparison, not once per element.
        items.sort((a, b) -> order.compare(key.apply(a), key.apply(b)));
        return IndexedSeqSource.over(items);
    }

}
