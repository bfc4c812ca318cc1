package app.view;

import app.core.Function;
import app.core.OptionalValue;
import app.core.Selector;
import app.core.Supplier;
import app.delegate.Renderer;

import java.util.Objects;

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

    // Derived views are not supported by a plain walk.
    default RecordView window(int from, int to) {
        throw new UnsupportedOperationException("window");
    }

    default RecordView generate(Supplier supplier) {
        throw new UnsupportedOperationException("generate");
    }

    default RecordView filter(Function function) {
        throw new UnsupportedOperationException("filter");
    }

    default RecordView filterNot(Function function) {
        throw new UnsupportedOperationException("filterNot");
    }

    default RecordView flatMap(Function function) {
        throw new UnsupportedOperationException("flatMap");
    }

    default RecordView select(Selector selector) {
        throw new UnsupportedOperationException("select");
    }

    default RecordView sortedBy(Function function) {
        throw new UnsupportedOperationException("sortedBy");
    }

    default RecordView distinctBy(Function function) {
        throw new UnsupportedOperationException("distinctBy");
    }

    default RecordView concat(RecordView other) {
        throw new UnsupportedOperationException("concat");
    }

    default RecordView reversed() {
        throw new UnsupportedOperationException("reversed");
    }

    default OptionalValue first(Function function) {
        throw new UnsupportedOperationException("first");
    }

    default RecordView splice(int start, RecordView other, int count) {
        throw new UnsupportedOperationException("splice");
    }

    default RecordView zip(RecordView other, Object first, Object second) {
        throw new UnsupportedOperationException("zip");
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
