/*
 * Derives searches, comparisons and views of an indexed sequence from length and elementAt alone.
 * Each search walks indices from a clamped start and checks the bound against length() on every
 * step; the conversions cast this or the given object, so they hold only when it is of those
 * types.
 */
package app.view;

import app.core.BinaryFunction;
import app.core.Function;
import app.delegate.DelegatingWrapper;
import app.delegate.IndexedSource;
import app.delegate.LazyView;
import app.view.immutable.IntRange;

import java.util.Objects;
import java.util.stream.IntStream;

/**
 * Sequence operations read by index. The implementing class is the sequence itself, which
 * thisCollection, seq and toSequence rely on.
 */
public interface SeqCollectionOps {

    int length();

    Object elementAt(int index);

    default SeqCollection thisCollection() {
        return (SeqCollection) this;
    }

    default SeqCollection toCollection(Object repr) {
        return (SeqCollection) repr;
    }

    default IntRange indices() {
        return new IntRange(0, length());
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

    default int segmentLength(Function predicate, int from) {
        // A negative from counts as 0; from 0 over [1, 1, 0] with the test x == 1 stops at index 2
        // and gives 2.
        int start = Math.max(from, 0);
        int i = start;
        while (i < length() && (Boolean) predicate.apply(elementAt(i))) i++;
        return i - start;
    }

    default int indexWhereFrom(Function predicate, int from) {
        for (int i = Math.max(from, 0); i < length(); i++) {
            if ((Boolean) predicate.apply(elementAt(i))) return i;
        }
        return -1;
    }

    default int lastIndexWhereBefore(Function predicate, int end) {
        // end is capped at the last index, so an end past the length searches from the end; an
        // empty sequence starts at -1 and gives -1.
        for (int i = Math.min(end, length() - 1); i >= 0; i--) {
            if ((Boolean) predicate.apply(elementAt(i))) return i;
        }
        return -1;
    }

    default RecordView reverseIterator() {
        int n = length();
        // Index i reads n - 1 - i, with n read once, so length 3 gives elements 2, 1, 0.
        return RecordView.of(IntStream.range(0, n).mapToObj(i -> elementAt(n - 1 - i)).iterator());
    }

    default boolean contains(Object x) {
        return indexWhereFrom(y -> Objects.equals(x, y), 0) >= 0;
    }

    default boolean corresponds(GenericSeq other, BinaryFunction test) {
        RecordView it = other.elements();
        int i = 0;
        for (; i < length() && it.hasNext(); i++) {
            if (!(Boolean) test.apply(elementAt(i), it.next())) return false;
        }
        // True only if every pair passes and both sides end together; a longer side on either end
        // gives false.
        return i == length() && !it.hasNext();
    }

    default SeqCollection seq() {
        return (SeqCollection) this;
    }

    default LazyView view() {
        return new DelegatingWrapper(IndexedSource.of(this::length, this::elementAt));
    }

    default Sequence toSequence() {
        return (Sequence) this;
    }

}
