/*
 * Default operations for an ordered processed collection, all built on reading length() and
 * elementAt(i) by index. Operations that yield a new sequence add elements in order to a builder,
 * taken from newBuilder() or a BuilderFactory's builderFor(this), and then return its result().
 * Two private helpers are shared: corresponds backs sameElements and correspondsTo, and addAll
 * backs prepended, appended and concat. Implementers supply union and sequenceSplitter.
 */
package app.processing;

import app.array.ElementBuilder;
import app.collection.ElementSequence;
import app.collection.Elements;
import app.collection.generic.BuilderFactory;
import app.core.Function1;
import app.core.Function2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The operations of a processed collection whose elements keep their order.
 */
public interface SequenceProcessing extends ProcessedCollection {

    Object union(Elements other, BuilderFactory factory);

    SequenceSplitter sequenceSplitter();

    default CollectionIterator elementIterator() {
        return new CollectionIterator(this);
    }

    default int elementCount() {
        return length();
    }

    /**
     * A negative from is clamped to 0, and a from at or past length() returns -1 without calling
     * predicate; for example from -3 starts the scan at index 0.
     */
    default int indexWhere(Function1 predicate, int from) {
        for (int i = Math.max(from, 0); i < length(); i++) {
            if ((Boolean) predicate.apply(elementAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * end is clamped to length()-1, so with length 4 and end 10 the scan starts at index 3; a
     * negative end or an empty sequence returns -1 at once.
     */
    default int lastIndexWhere(Function1 predicate, int end) {
        for (int i = Math.min(end, length() - 1); i >= 0; i--) {
            if ((Boolean) predicate.apply(elementAt(i))) {
                return i;
            }
        }
        return -1;
    }

    // length of the run of elements from `from` on that all satisfy predicate
    default int segmentLength(Function1 predicate, int from) {
        // A from past length() leaves end equal to start, so the result is 0 rather than negative.
        int start = Math.max(from, 0);
        int end = start;
        while (end < length() && (Boolean) predicate.apply(elementAt(end))) {
            end++;
        }
        return end - start;
    }

    /**
     * Walks from the last index down to 0, so the builder receives the elements back to front.
     */
    default ProcessedSequence reversed() {
        ElementBuilder builder = newBuilder();
        for (int i = length() - 1; i >= 0; i--) {
            builder.addOne(elementAt(i));
        }
        return (ProcessedSequence) builder.result();
    }

    /**
     * Objects::equals treats two nulls as equal and does not throw on a null element.
     */
    default boolean sameElements(Elements other) {
        return corresponds(this, other, Objects::equals);
    }

    default Object prepended(Object element, BuilderFactory factory) {
        ElementBuilder builder = factory.builderFor(this);
        // The element is added before this is copied, so it lands at index 0 of the result.
        builder.addOne(element);
        return addAll(builder, this).result();
    }

    default Object appended(Object element, BuilderFactory factory) {
        return addAll(factory.builderFor(this), this).addOne(element).result();
    }

    default Object concat(Elements other, BuilderFactory factory) {
        // The builder comes from builderFor(this), so the factory picks the result kind from this,
        // not from other.
        return addAll(addAll(factory.builderFor(this), this), other).result();
    }

    default boolean correspondsTo(ElementSequence other, Function2 predicate) {
        return corresponds(this, other, predicate);
    }

    // Each element of other takes away one equal element, the leftmost one still there.
    default ProcessedSequence without(ElementSequence other) {
        // Counts occurrences in other; for example other [a, a, b] gives {a=2, b=1}.
        Map<Object, Integer> counts = new HashMap<>();
        for (int i = 0; i < other.length(); i++) {
            counts.merge(other.elementAt(i), 1, Integer::sum);
        }
        ElementBuilder builder = newBuilder();
        for (int i = 0; i < length(); i++) {
            Object element = elementAt(i);
            // Trace: this [a, b, a, a] minus other [a, a] drops the first two a's and yields [b,
            // a]. Elements of other that never occur in this are ignored.
            if (counts.getOrDefault(element, 0) > 0) {
                counts.merge(element, -1, Integer::sum);
            } else {
                builder.addOne(element);
            }
        }
        return (ProcessedSequence) builder.result();
    }

    // keeps the first of equal elements
    default ProcessedSequence distinctElements() {
        Set<Object> seen = new HashSet<>();
        ElementBuilder builder = newBuilder();
        for (int i = 0; i < length(); i++) {
            // HashSet.add returns false for an element already seen, so only the first of equal
            // elements is added, null included.
            if (seen.add(elementAt(i))) {
                builder.addOne(elementAt(i));
            }
        }
        return (ProcessedSequence) builder.result();
    }

    // A sequence's splitters keep its order already; others cannot be made to.
    default SequenceSplitter toSequenceSplitter(ElementSplitter splitter) {
        // A splitter that is not a SequenceSplitter makes this cast throw ClassCastException.
        return (SequenceSplitter) splitter;
    }

    // same length, and predicate holds for each pair of elements at the same index
    private static boolean corresponds(Elements first, Elements second, Function2 predicate) {
        // The length check comes first, so the loop never indexes past the shorter sequence and
        // predicate is not called when lengths differ.
        if (first.length() != second.length()) {
            return false;
        }
        for (int i = 0; i < first.length(); i++) {
            // Returns on the first pair for which predicate is false and skips the remaining
            // pairs.
            if (!(Boolean) predicate.apply(first.elementAt(i), second.elementAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the same builder it was given, so calls can chain as in concat.
     */
    private static ElementBuilder addAll(ElementBuilder builder, Elements elements) {
        for (int i = 0; i < elements.length(); i++) {
            builder.addOne(elements.elementAt(i));
        }
        return builder;
    }

}
