/*
 * Most operations ask elementIterator for an iterator and consume it through static ObjectIterator
 * helpers, which do the folding, counting, copying and string building. Most conversions drain the
 * walk into a list and hand it to the target collection. Each method makes its own call to
 * elementIterator, so an implementation that returned one shared iterator would leave later
 * operations only what earlier ones did not consume.
 */
package app.view;

import app.array.GrowingBuffer;
import app.core.Optional;
import app.core.D;
import app.core.P;
import app.delegate.ImmutableList;
import app.delegate.PersistentMap;
import e.b.IndexedSeqSource;
import e.b.ObjectIterator;
import e.f.ObjectOrdering;
import e.f.ObjectNumeric;
import e.h.ClassTag;

import java.util.List;

/**
 * Folds and conversions over one walk of the elements. The element order is the walk's, so the
 * left folds of a sequential collection all agree.
 */
public interface FoldableLike extends Iterable<Object> {

    ObjectIterator elementIterator();

    @Override
    default java.util.Iterator<Object> iterator() {
        // Makes the interface usable in a for-each loop; each loop starts its own walk.
        return elementIterator();
    }

    default ImmutableList toList() {
        return ImmutableList.of(ObjectIterator.drain(elementIterator()));
    }

    default boolean nonEmpty() {
        return elementIterator().hasNext();
    }

    default int count(e.Function1 predicate) {
        return ObjectIterator.count(elementIterator(), predicate);
    }

    default Optional collectFirst(D function) {
        return ObjectIterator.collectFirst(elementIterator(), function);
    }

    /**
     * fold, foldSequential and foldCombined all run the same left fold, so they agree for any op,
     * associative or not.
     */
    default Object fold(Object initial, e.Function2 op) {
        return ObjectIterator.foldLeft(elementIterator(), initial, op);
    }

    default Object foldRight(Object initial, e.Function2 op) {
        return ObjectIterator.foldRight(elementIterator(), initial, op);
    }

    default Object foldSequential(Object initial, e.Function2 op) {
        return ObjectIterator.foldLeft(elementIterator(), initial, op);
    }

    default Object reduce(e.Function2 op) {
        return ObjectIterator.reduce(elementIterator(), op);
    }

    default Object foldCombined(Object initial, e.Function2 op) {
        return ObjectIterator.foldLeft(elementIterator(), initial, op);
    }

    default Object sum(ObjectNumeric numeric) {
        // The fold starts from numeric.zero(), so an empty walk sums to that zero.
        return ObjectIterator.foldLeft(elementIterator(), numeric.zero(), numeric::plus);
    }

    /**
     * The first of equal greatest elements.
     */
    default Object max(ObjectOrdering order) {
        // With ties the comparison is >= 0, so a is kept: of elements 3, 5, 5' the first 5 wins.
        return ObjectIterator.reduce(elementIterator(), (a, b) -> order.compare(a, b) >= 0 ? a : b);
    }

    default Object min(ObjectOrdering order) {
        // With <= 0 a tie also keeps the earlier element, so min gives the first of equal least
        // elements.
        return ObjectIterator.reduce(elementIterator(), (a, b) -> order.compare(a, b) <= 0 ? a : b);
    }

    default Object maxBy(e.Function1 key, ObjectOrdering order) {
        // key is applied to both sides on every comparison, so each element's key may be computed
        // more than once.
        return ObjectIterator.reduce(elementIterator(), (a, b) -> order.compare(key.apply(a), key.apply(b)) >= 0 ? a : b);
    }

    default void copyToBuffer(GrowingBuffer to) {
        to.appendAll(app.core.Predef.wrapRefArray(ObjectIterator.drain(elementIterator()).toArray()));
    }

    default void copyToArrayFrom(Object array, int start) {
        // The length passed is Integer.MAX_VALUE, so the count is not capped here.
        ObjectIterator.copyToArray(elementIterator(), array, start, Integer.MAX_VALUE);
    }

    default Object toArray(ClassTag type) {
        // Drains first so the array can be made the exact size, then copies from a second iterator
        // over the drained list.
        List<Object> items = ObjectIterator.drain(elementIterator());
        Object array = type.newArray(items.size());
        ObjectIterator.copyToArray(ObjectIterator.of(items.iterator()), array, 0, items.size());
        return array;
    }

    default ImmutableList toStream() {
        return ImmutableList.of(ObjectIterator.drain(elementIterator()));
    }

    default e.b.d.VectorSeq toIndexedSeq() {
        return new e.b.d.VectorSeq(ObjectIterator.drain(elementIterator()));
    }

    default GrowingBuffer toBuffer() {
        GrowingBuffer to = (GrowingBuffer) e.b.e.BufferFactory.INSTANCE.newBuffer();
        copyToBuffer(to);
        return to;
    }

    default e.b.d.ImmutableKeySet toSet() {
        return new e.b.d.ImmutableKeySet(ObjectIterator.drain(elementIterator()));
    }

    default e.b.d.StrictVector toVector() {
        return IndexedSeqSource.copyOf(elementIterator());
    }

    default String mkStringSeparated(String separator) {
        return ObjectIterator.addString(elementIterator(), new StringBuilder(), "", separator, "").toString();
    }

    /**
     * evidence reads each element as a pair; a later key replaces an earlier one.
     */
    default PersistentMap toMap(P evidence) {
        PersistentMap result = app.delegate.MapCompanion.empty();
        // Folding with plus from an empty map, each element read by evidence is added in walk
        // order.
        for (Object x : ObjectIterator.drain(elementIterator())) result = result.plus((app.core.aB) evidence.apply(x));
        return result;
    }

}
