package e.b;

import e.b.e.CollectingBuilder;

import java.util.Collection;
import java.util.Objects;
import java.util.function.IntFunction;
import java.util.function.IntSupplier;
import java.util.stream.IntStream;

/**
 * A sequence read by index: what a DelegatingSeqView wraps, and the index-based operations it keeps. The
 * implementing class is the sequence itself, which thisCollection, seq and toSequence rely on.
 */
public interface IndexedSeqSource extends Walkable {

    int length();

    Object get(int index);

    /**
     * Reads by index; sources with a cheaper cursor override this.
     */
    @Override
    default ObjectIterator elementIterator() {
        return ObjectIterator.of(IntStream.range(0, length()).mapToObj(this::get).iterator());
    }

    default OrderedCollection thisCollection() {
        return (OrderedCollection) this;
    }

    default OrderedCollection toCollection(Object repr) {
        return (OrderedCollection) repr;
    }

    default e.b.f.IntRangeSeq indices() {
        return new e.b.f.IntRangeSeq(0, length());
    }

    default int lengthCompare(int n) {
        return Integer.compare(length(), n);
    }

    default boolean isEmpty() {
        return length() == 0;
    }

    default int size() {
        return length();
    }

    default int segmentLength(e.Function1 predicate, int from) {
        int start = Math.max(from, 0);
        int i = start;
        while (i < length() && (Boolean) predicate.apply(get(i))) i++;
        return i - start;
    }

    default int indexWhereFrom(e.Function1 predicate, int from) {
        for (int i = Math.max(from, 0); i < length(); i++) {
            if ((Boolean) predicate.apply(get(i))) return i;
        }
        return -1;
    }

    default int lastIndexWhereBefore(e.Function1 predicate, int end) {
        for (int i = Math.min(end, length() - 1); i >= 0; i--) {
            if ((Boolean) predicate.apply(get(i))) return i;
        }
        return -1;
    }

    default ObjectIterator reverseIterator() {
        int n = length();
        return ObjectIterator.of(IntStream.range(0, n).mapToObj(i -> get(n - 1 - i)).iterator());
    }

    default boolean contains(Object x) {
        return indexWhereFrom(y -> Objects.equals(x, y), 0) >= 0;
    }

    default boolean corresponds(OrderedElements other, e.Function2 test) {
        ObjectIterator it = other.elementIterator();
        int i = 0;
        for (; i < length() && it.hasNext(); i++) {
            if (!(Boolean) test.apply(get(i), it.next())) return false;
        }
        return i == length() && !it.hasNext();
    }

    default OrderedCollection seq() {
        return (OrderedCollection) this;
    }

    default e.b.d.CollectionView view() {
        return new DelegatingSeqView(of(this::length, this::get));
    }

    default DelegatedSeqView toSequence() {
        return (DelegatedSeqView) this;
    }

    /**
     * A source that asks length and at on every read, so it follows whatever they read.
     */
    static IndexedSeqSource of(IntSupplier length, IntFunction<Object> at) {
        return new IndexedSeqSource() {
            @Override
            public int length() { return length.getAsInt(); }

            @Override
            public Object get(int index) { return at.apply(index); }
        };
    }

    /**
     * A view over a copy of items, so later changes to items do not reach it.
     */
    static DelegatingSeqView over(Collection<?> items) {
        Object[] copy = items.toArray();
        return new DelegatingSeqView(of(() -> copy.length, i -> copy[i]));
    }

    static DelegatingSeqView copyOf(ObjectIterator it) {
        return over(ObjectIterator.drain(it));
    }

    /**
     * The elements from (inclusive) to until (exclusive) of a source of the given length, read
     * lazily; both bounds are clamped to the source.
     */
    static DelegatingSeqView window(int length, IntFunction<Object> at, int from, int until) {
        int start = Math.max(0, Math.min(from, length));
        int end = Math.max(start, Math.min(until, length));
        return new DelegatingSeqView(of(() -> end - start, i -> at.apply(start + i)));
    }

    /**
     * A builder whose result is a DelegatingSeqView over what was added.
     */
    static CollectingBuilder builder() {
        return new CollectingBuilder(IndexedSeqSource::over);
    }

}
