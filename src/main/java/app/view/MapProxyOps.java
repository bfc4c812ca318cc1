/*
 * Most operations walk the entries from elementIterator, handing the iterator to static
 * ObjectIterator helpers or filling builders directly. Results that take a CollectionBuilders are
 * built by its newBuilder, while partition, groupBy, span and the slicing methods use this
 * collection's own newBuilder. init takes its length from size, which reads underlying as a
 * PersistentMap rather than counting entries. Because methods such as tailCollection and splitAt
 * ask for more than one iterator, elementIterator has to start a new walk on each call.
 */
package app.view;

import app.array.GrowingBuffer;
import app.core.Optional;
import app.core.D;
import app.core.P;
import app.delegate.ImmutableList;
import app.delegate.PersistentMap;
import e.b.OrderedCollection;
import e.b.IndexedSeqSource;
import e.b.ObjectIterator;
import e.b.c.CollectionBuilders;
import e.b.e.CollectingBuilder;
import e.f.ObjectOrdering;
import e.f.ObjectNumeric;
import e.h.ClassTag;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collection operations of a stand-in, walked over its entries. Only the size is asked of the
 * value it stands in for; results of its own kind come from its newBuilder.
 */
public interface MapProxyOps {

    TraversableCollection underlying();

    ObjectIterator elementIterator();

    CollectingBuilder newBuilder();

    default void foreach(e.Function1 action) {
        elementIterator().forEachRemaining(action::apply);
    }

    default boolean nonEmpty() {
        return elementIterator().hasNext();
    }

    default int size() {
        // The count comes from the map behind this, not from a walk of the entries.
        return ((PersistentMap) underlying()).size();
    }

    default Object concat(TraversableOnce other, CollectionBuilders factory) {
        // The inner fill adds this collection's entries, and the outer fill adds other's after
        // them before the builder's result is taken.
        return ObjectIterator.fill(ObjectIterator.fill(factory.newBuilder(), elementIterator()), other.elementIterator()).result();
    }

    default Object map(e.Function1 function, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        elementIterator().forEachRemaining(x -> to.addOne(function.apply(x)));
        return to.result();
    }

    default Object flatMap(e.Function1 function, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        // Each result of function must be a Walkable; its elements are added in place, so the
        // output is flat.
        elementIterator().forEachRemaining(x -> ObjectIterator.fill(to, ((e.b.Walkable) function.apply(x)).elementIterator()));
        return to.result();
    }

    default Object collect(D function, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        elementIterator().forEachRemaining(x -> {
            // Entries function is not defined at are skipped; the rest are added mapped.
            if (function.isDefinedAt(x)) to.addOne(function.apply(x));
        });
        return to.result();
    }

    default e.Pair partition(e.Function1 predicate) {
        CollectingBuilder in = newBuilder();
        CollectingBuilder out = newBuilder();
        // Each entry goes to one of two builders of this collection's kind: true to the first of
        // the pair, false to the second.
        elementIterator().forEachRemaining(x -> ((Boolean) predicate.apply(x) ? in : out).addOne(x));
        return new e.Pair(in.result(), out.result());
    }

    /**
     * Each group is of this collection's kind and keeps the walk order.
     */
    default PersistentMap groupBy(e.Function1 key) {
        Map<Object, CollectingBuilder> groups = new LinkedHashMap<>();
        // A LinkedHashMap gathers the groups in the order their keys first appear; they are then
        // added to an empty PersistentMap one by one.
        elementIterator().forEachRemaining(x -> groups.computeIfAbsent(key.apply(x), k -> newBuilder()).addOne(x));
        PersistentMap result = app.delegate.MapCompanion.empty();
        for (Map.Entry<Object, CollectingBuilder> g : groups.entrySet()) result = result.updated(g.getKey(), g.getValue().result());
        return result;
    }

    default boolean forall(e.Function1 predicate) {
        return !ObjectIterator.exists(elementIterator(), x -> !(Boolean) predicate.apply(x));
    }

    default boolean exists(e.Function1 predicate) {
        return ObjectIterator.exists(elementIterator(), predicate);
    }

    default int count(e.Function1 predicate) {
        return ObjectIterator.count(elementIterator(), predicate);
    }

    default Optional find(e.Function1 predicate) {
        return ObjectIterator.find(elementIterator(), predicate);
    }

    default Object foldSequential(Object initial, e.Function2 op) {
        return ObjectIterator.foldLeft(elementIterator(), initial, op);
    }

    default Object fold(Object initial, e.Function2 op) {
        return ObjectIterator.foldLeft(elementIterator(), initial, op);
    }

    default Object foldLeft(Object initial, e.Function2 op) {
        return ObjectIterator.foldLeft(elementIterator(), initial, op);
    }

    default Object foldRight(Object initial, e.Function2 op) {
        return ObjectIterator.foldRight(elementIterator(), initial, op);
    }

    default Object reduce(e.Function2 op) {
        return ObjectIterator.reduce(elementIterator(), op);
    }

    default Object scanLeft(Object initial, e.Function2 op, CollectionBuilders factory) {
        // The initial value comes first, then each running result: 0 with 1, 2, 3 and addition
        // gives 0, 1, 3, 6.
        CollectingBuilder to = factory.newBuilder().addOne(initial);
        Object acc = initial;
        ObjectIterator it = elementIterator();
        while (it.hasNext()) to.addOne(acc = op.apply(acc, it.next()));
        return to.result();
    }

    default Object sum(ObjectNumeric numeric) {
        return ObjectIterator.foldLeft(elementIterator(), numeric.zero(), numeric::plus);
    }

    /**
     * The first of equal greatest elements.
     */
    default Object max(ObjectOrdering order) {
        return ObjectIterator.reduce(elementIterator(), (a, b) -> order.compare(a, b) >= 0 ? a : b);
    }

    default Object min(ObjectOrdering order) {
        return ObjectIterator.reduce(elementIterator(), (a, b) -> order.compare(a, b) <= 0 ? a : b);
    }

    default Object head() {
        return ObjectIterator.head(elementIterator());
    }

    default Optional headOption() {
        ObjectIterator it = elementIterator();
        // Looks at one step of a new walk: Some of the first entry, or None when there is none.
        return it.hasNext() ? new e.Some(it.next()) : e.None.INSTANCE;
    }

    default TraversableCollection tailCollection() {
        // Tests emptiness on one iterator, then slices a second, new one from position 1 to the
        // end.
        if (!elementIterator().hasNext()) throw new UnsupportedOperationException("empty.tail");
        return (TraversableCollection) ObjectIterator.slice(elementIterator(), 1, Integer.MAX_VALUE, newBuilder());
    }

    default Object last() {
        return ObjectIterator.last(elementIterator());
    }

    default TraversableCollection init() {
        if (!elementIterator().hasNext()) throw new UnsupportedOperationException("empty.init");
        // The length comes from size, so an underlying size of 4 keeps entries 0 to 2.
        return slice(0, size() - 1);
    }

    default TraversableCollection take(int n) {
        return slice(0, n);
    }

    default TraversableCollection drop(int n) {
        // Integer.MAX_VALUE as the end means all entries from n on.
        return slice(n, Integer.MAX_VALUE);
    }

    default TraversableCollection slice(int from, int until) {
        return (TraversableCollection) ObjectIterator.slice(elementIterator(), from, until, newBuilder());
    }

    default e.Pair splitAt(int n) {
        // take and drop each walk the entries again, so the two halves come from two separate
        // walks.
        return new e.Pair(take(n), drop(n));
    }

    default e.Pair span(e.Function1 predicate) {
        CollectingBuilder taken = newBuilder();
        CollectingBuilder rest = newBuilder();
        boolean taking = true;
        for (Object x : ObjectIterator.drain(elementIterator())) {
            // Once an entry fails, taking stays false for good: with x < 3 over 1, 2, 5, 1 the
            // pair is (1, 2) and (5, 1).
            taking = taking && (Boolean) predicate.apply(x);
            (taking ? taken : rest).addOne(x);
        }
        return new e.Pair(taken.result(), rest.result());
    }

    default void copyToArray(Object array, int start, int len) {
        ObjectIterator.copyToArray(elementIterator(), array, start, len);
    }

    default void copyToArrayFrom(Object array, int start) {
        // The length is Integer.MAX_VALUE, so the count is not capped here.
        ObjectIterator.copyToArray(elementIterator(), array, start, Integer.MAX_VALUE);
    }

    default void copyToBuffer(GrowingBuffer to) {
        // Entries are drained and wrapped as an array so the buffer takes them in one appendAll.
        to.appendAll(app.core.Predef.wrapRefArray(ObjectIterator.drain(elementIterator()).toArray()));
    }

    default Object toArray(ClassTag type) {
        List<Object> items = ObjectIterator.drain(elementIterator());
        Object array = type.newArray(items.size());
        // The list is drained first so the array has the exact size, then copied in from a new
        // iterator over it.
        ObjectIterator.copyToArray(ObjectIterator.of(items.iterator()), array, 0, items.size());
        return array;
    }

    default ObjectIterator toIterator() {
        return elementIterator();
    }

    default TraversableCollection toTraversable() {
        // Only works when the implementer is itself a TraversableCollection; otherwise the cast
        // throws.
        return (TraversableCollection) this;
    }

    default OrderedCollection toSeq() {
        return IndexedSeqSource.copyOf(elementIterator());
    }

    default e.b.d.StrictSeq toStrictSeq() {
        return IndexedSeqSource.copyOf(elementIterator());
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

    /**
     * evidence reads each element as a pair; a later key replaces an earlier one.
     */
    default PersistentMap toMap(P evidence) {
        PersistentMap result = app.delegate.MapCompanion.empty();
        // Starting from an empty map, each entry read through evidence is added with plus, in walk
        // order.
        for (Object x : ObjectIterator.drain(elementIterator())) result = result.plus((app.core.aB) evidence.apply(x));
        return result;
    }

    default String mkString() {
        // mkString and mkStringSeparated narrow down to mkStringWrapped with empty start and end,
        // and mkString also with an empty separator.
        return mkStringSeparated("");
    }

    default String mkStringSeparated(String sep) {
        return mkStringWrapped("", sep, "");
    }

    default String mkStringWrapped(String start, String sep, String end) {
        return ObjectIterator.addString(elementIterator(), new StringBuilder(), start, sep, end).toString();
    }

    /**
     * What this stands in for is a map, so its text starts as a map's does.
     */
    default String stringPrefix() {
        // The prefix is the same for every implementer.
        return "Map";
    }

}
