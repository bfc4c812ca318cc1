package app.view;

import app.core.Function;
import app.core.None;
import app.core.OptionalValue;
import app.core.Pair;
import app.core.Selector;
import app.core.Some;
import app.core.Supplier;
import app.delegate.Renderer;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * An iterator over untyped elements.
 */
public interface RecordView {

    boolean hasNext();

    Object next();

    /** Walks a Java iterator; collections hand out their cursors through this. */
    static RecordView of(java.util.Iterator<?> it) {
        return new RecordView() {
            @Override
            public boolean hasNext() { return it.hasNext(); }

            @Override
            public Object next() { return it.next(); }
        };
    }

    default RecordView view() {
        return this;
    }

    default boolean isEmpty() {
        return !hasNext();
    }

    default boolean isNotEmpty() {
        return hasNext();
    }

    // The walks below use up the values they read.
    default void forEach(Function function) {
        while (hasNext()) {
            function.apply(next());
        }
    }

    default boolean any(Function function) {
        while (hasNext()) {
            if ((Boolean) function.apply(next())) {
                return true;
            }
        }
        return false;
    }

    default boolean all(Function function) {
        while (hasNext()) {
            if (!(Boolean) function.apply(next())) {
                return false;
            }
        }
        return true;
    }

    default int count(Function function) {
        int count = 0;
        while (hasNext()) {
            if ((Boolean) function.apply(next())) {
                count++;
            }
        }
        return count;
    }

    // index of the first accepted value at or after start, counted from the current one; -1 if none
    default int findIndex(Function function, int start) {
        for (int index = 0; hasNext(); index++) {
            Object value = next();
            if (index >= start && (Boolean) function.apply(value)) {
                return index;
            }
        }
        return -1;
    }

    default boolean sameAs(RecordView other) {
        while (hasNext() && other.hasNext()) {
            if (!Objects.equals(next(), other.next())) {
                return false;
            }
        }
        return !hasNext() && !other.hasNext();
    }

    /**
     * The values left, read from this iterator only as the stream needs them. The derived views
     * below are walks over it, so walking one uses up the values it reads.
     */
    private Stream<Object> values() {
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(sequence().iterator(), Spliterator.ORDERED), false);
    }

    // the values at positions [from, to) of those left
    default RecordView window(int from, int to) {
        int start = Math.max(from, 0);
        return RecordView.of(values().skip(start).limit(Math.max(to - start, 0)).iterator());
    }

    // Nothing tells what generate and select would make of the values, so they stay unsupported.
    default RecordView generate(Supplier supplier) {
        throw new UnsupportedOperationException("generate");
    }

    default RecordView filter(Function function) {
        return RecordView.of(values().filter(x -> (Boolean) function.apply(x)).iterator());
    }

    default RecordView filterNot(Function function) {
        return filter(x -> !(Boolean) function.apply(x));
    }

    // function gives a RecordView for each value
    default RecordView flatMap(Function function) {
        return RecordView.of(values().flatMap(x -> ((RecordView) function.apply(x)).values()).iterator());
    }

    default RecordView select(Selector selector) {
        throw new UnsupportedOperationException("select");
    }

    // function gives each value a Comparable key; values with equal keys keep their order
    @SuppressWarnings("unchecked")
    default RecordView sortedBy(Function function) {
        return RecordView.of(values().sorted((a, b) -> ((Comparable<Object>) function.apply(a)).compareTo(function.apply(b))).iterator());
    }

    // keeps the first value of each key
    default RecordView distinctBy(Function function) {
        Set<Object> seen = new HashSet<>();
        return filter(x -> seen.add(function.apply(x)));
    }

    default RecordView concat(RecordView other) {
        return RecordView.of(Stream.concat(values(), other.values()).iterator());
    }

    default RecordView reversed() {
        return RecordView.of(new LinkedList<>(values().toList()).descendingIterator());
    }

    // the first value that function accepts, as a Maybe
    default OptionalValue first(Function function) {
        while (hasNext()) {
            Object value = next();
            if ((Boolean) function.apply(value)) {
                return new Some(value);
            }
        }
        return None.instance;
    }

    // the values before start, then other's, then the ones left after count more are passed over
    default RecordView splice(int start, RecordView other, int count) {
        return window(0, start).concat(other).concat(RecordView.of(values().skip(Math.max(count, 0)).iterator()));
    }

    // pairs up the values of both, the shorter side padded with first (this) or second (other)
    default RecordView zip(RecordView other, Object first, Object second) {
        RecordView self = this;
        return new RecordView() {
            @Override
            public boolean hasNext() { return self.hasNext() || other.hasNext(); }

            @Override
            public Object next() {
                return new Pair(self.hasNext() ? self.next() : first, other.hasNext() ? other.next() : second);
            }
        };
    }

    default Summary summary() {
        throw new UnsupportedOperationException("summary");
    }

    default Cell cell(int position) {
        throw new UnsupportedOperationException("cell");
    }

    default RecordView copy() {
        throw new UnsupportedOperationException("copy");
    }

    default Renderer renderer() {
        throw new UnsupportedOperationException("renderer");
    }

    /**
     * The elements left, read from this iterator as the sequence is walked.
     */
    default core.view.Sequence sequence() {
        RecordView self = this;
        return () -> new java.util.Iterator<Object>() {
            @Override
            public boolean hasNext() { return self.hasNext(); }

            @Override
            public Object next() { return self.next(); }
        };
    }

    default core.view.Viewable recordView() {
        return sequence()::iterator;
    }

    default core.view.Sequence asSequence() {
        return sequence();
    }

    default core.view.Viewable asViewable() {
        return recordView();
    }

}
