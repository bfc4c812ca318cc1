/*
 * Builds folds, searches and conversions from four abstract members: elements for a walk, isEmpty,
 * foldLeft and copyToArray. Most walking methods pull a fresh RecordView from elements, while
 * fold, sum and the sequential and combined folds go through foldLeft, and copyToArrayFrom goes
 * through copyToArray. Most conversions drain or copy the walk through IndexedSource.
 */
package app.view;

import app.array.Buffer;
import app.core.BinaryFunction;
import app.core.Evidence;
import app.core.Function;
import app.core.None;
import app.core.Option;
import app.core.Pair;
import app.core.PartialFunction;
import app.core.Some;
import app.core.math.Numeric;
import app.core.math.Ordering;
import app.core.types.ElementType;
import app.delegate.ImmutableMap;
import app.delegate.ImmutableSet;
import app.delegate.ImmutableVector;
import app.delegate.IndexedSequence;
import app.delegate.IndexedSource;
import app.delegate.LinearSequence;

import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Folds and conversions over one walk of the elements. The element order is the walk's, so the
 * left folds of a sequential collection all agree.
 */
public interface FoldableOps {

    RecordView elements();

    boolean isEmpty();

    Object foldLeft(Object initial, BinaryFunction op);

    void copyToArray(Object array, int start, int len);

    default LinearSequence toList() {
        return IndexedSource.copyOf(elements());
    }

    default boolean nonEmpty() {
        return !isEmpty();
    }

    default int count(Function predicate) {
        int n = 0;
        RecordView it = elements();
        while (it.hasNext()) {
            // The predicate must return a Boolean; its result is unboxed on every element.
            if ((Boolean) predicate.apply(it.next())) n++;
        }
        return n;
    }

    default Option collectFirst(PartialFunction function) {
        RecordView it = elements();
        while (it.hasNext()) {
            Object x = it.next();
            // Returns at the first element function accepts, without walking the rest.
            if (function.isDefinedAtObject(x)) return new Some(function.apply(x));
        }
        return None.instance;
    }

    default Object fold(Object initial, BinaryFunction op) {
        return foldLeft(initial, op);
    }

    default Object foldRight(Object initial, BinaryFunction op) {
        // The walk only goes forward, so it is drained to a list and folded from the end: 1, 2, 3
        // with subtraction from 0 gives 3-0=3, 2-3=-1, 1-(-1)=2.
        List<Object> items = IndexedSource.drain(elements());
        Object acc = initial;
        for (int i = items.size() - 1; i >= 0; i--) acc = op.apply(items.get(i), acc);
        return acc;
    }

    default Object foldSequential(Object initial, BinaryFunction op) {
        return foldLeft(initial, op);
    }

    default Object reduce(BinaryFunction op) {
        RecordView it = elements();
        // An empty walk has no first element to start from, so reduce, and with it max, min and
        // maxBy, throws.
        if (!it.hasNext()) throw new UnsupportedOperationException("empty.reduce");
        Object acc = it.next();
        while (it.hasNext()) acc = op.apply(acc, it.next());
        return acc;
    }

    default Object foldCombined(Object initial, BinaryFunction op) {
        return foldLeft(initial, op);
    }

    default Object sum(Numeric numeric) {
        return foldLeft(numeric.zero(), numeric::plus);
    }

    /**
     * The first of equal greatest elements.
     */
    default Object max(Ordering order) {
        // With ties the comparison is >= 0, which keeps a, the earlier element.
        return reduce((a, b) -> order.compare(a, b) >= 0 ? a : b);
    }

    default Object min(Ordering order) {
        // A tie keeps a as well, so min gives the first of equal least elements.
        return reduce((a, b) -> order.compare(a, b) <= 0 ? a : b);
    }

    default Object maxBy(Function key, Ordering order) {
        return reduce((a, b) -> order.compare(key.apply(a), key.apply(b)) >= 0 ? a : b);
    }

    default void copyToBuffer(Buffer to) {
        RecordView it = elements();
        while (it.hasNext()) to.append(it.next());
    }

    default void copyToArrayFrom(Object array, int start) {
        // Passes the room left after start: an array of length 5 and start 2 give len 3.
        copyToArray(array, start, Array.getLength(array) - start);
    }

    default Object toArray(ElementType type) {
        List<Object> items = IndexedSource.drain(elements());
        Object array = type.newArray(items.size());
        // Array.set also fills primitive arrays by unwrapping each element, and throws if an
        // element does not fit the array's type.
        for (int i = 0; i < items.size(); i++) Array.set(array, i, items.get(i));
        return array;
    }

    default LinearSequence toStream() {
        return IndexedSource.copyOf(elements());
    }

    default IndexedSequence toIndexedSeq() {
        return IndexedSource.copyOf(elements());
    }

    default Buffer toBuffer() {
        Buffer to = new Buffer();
        copyToBuffer(to);
        return to;
    }

    default ImmutableSet toSet() {
        return new ImmutableSet(IndexedSource.drain(elements()));
    }

    default ImmutableVector toVector() {
        return IndexedSource.copyOf(elements());
    }

    /**
     * The elements must be pairs; a later key replaces an earlier one.
     */
    default ImmutableMap toMap(Evidence evidence) {
        Map<Object, Object> entries = new LinkedHashMap<>();
        RecordView it = elements();
        while (it.hasNext()) {
            // Each element must be a Pair, or the cast fails.
            Pair p = (Pair) it.next();
            // LinkedHashMap keeps a repeated key at its first position while the later value
            // replaces the earlier.
            entries.put(p.first(), p.second());
        }
        return new ImmutableMap(entries);
    }

}
