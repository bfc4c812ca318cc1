/*
 * Describes view operations over the implementor's elementIterator and its abstract *Indexed
 * factories. Operations that return a LazyCollection delegate to those factories, so the factories
 * decide how and when elements are read. Operations given a CollectionBuilders walk the elements
 * once and return the built result. groupBy and scanLeft also walk the elements at call time.
 * sequenceString reads every element, while describe reads none.
 */
package e.b;

import app.core.D;
import app.view.TraversableOnce;
import e.b.c.SliceRange;
import e.b.c.CollectionBuilders;
import e.b.e.CollectingBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Collection operations as a view has them: those that give a view stay lazy, those given a CollectionBuilders
 * build their result at once.
 */
public interface SeqViewLike {

    int length();

    boolean isEmpty();

    ObjectIterator elementIterator();

    String viewName();

    IndexedLazyView slicedIndexed(SliceRange range);

    IndexedLazyView mappedIndexed(e.Function1 function);

    IndexedLazyView flatMappedIndexed(e.Function1 function);

    IndexedLazyView filteredIndexed(e.Function1 predicate);

    IndexedLazyView droppedWhileIndexed(e.Function1 predicate);

    IndexedLazyView takenWhileIndexed(e.Function1 predicate);

    default String stringPrefix() {
        return "SeqView";
    }

    default String collectionName() {
        return viewName();
    }

    default String describe() {
        // Reads no elements, so it stays cheap even for a long or costly view.
        return stringPrefix() + collectionName() + "(...)";
    }

    // An interface cannot default toString; a view calls this in its place.
    default String sequenceString() {
        // Produces a form such as SeqView + viewName + "(1, 2)"; an empty view gives the prefix
        // followed by "()".
        StringJoiner text = new StringJoiner(", ", stringPrefix() + collectionName() + "(", ")");
        elementIterator().forEachRemaining(x -> text.add(String.valueOf(x)));
        return text.toString();
    }

    default CollectingBuilder newBuilder() {
        return IndexedSeqSource.builder();
    }

    default Object concat(TraversableOnce other, CollectionBuilders factory) {
        // This view's elements go in first and other's elements follow, both into the same builder
        // before result is called once.
        return ObjectIterator.fill(ObjectIterator.fill(factory.newBuilder(), elementIterator()), other.elementIterator()).result();
    }

    default Object map(e.Function1 function, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        elementIterator().forEachRemaining(x -> to.addOne(function.apply(x)));
        return to.result();
    }

    default Object collect(D function, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        elementIterator().forEachRemaining(x -> {
            if (function.isDefinedAt(x)) to.addOne(function.apply(x));
        });
        return to.result();
    }

    default Object flatMap(e.Function1 function, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder();
        // Each function result is cast to Walkable and its elements are added in order, so a
        // result that is not Walkable throws ClassCastException.
        elementIterator().forEachRemaining(x -> ObjectIterator.fill(to, ((Walkable) function.apply(x)).elementIterator()));
        return to.result();
    }

    default OrderedLazyView flatten(e.Function1 asElements) {
        return flatMappedIndexed(asElements);
    }

    default LazyCollection filter(e.Function1 predicate) {
        return filteredIndexed(predicate);
    }

    default LazyCollection withFilter(e.Function1 predicate) {
        return filteredIndexed(predicate);
    }

    default e.Pair partition(e.Function1 predicate) {
        // Both halves come from filteredIndexed, one with the predicate and one with its negation,
        // so each element lands in exactly one half.
        return new e.Pair(filter(predicate), filterNot(predicate));
    }

    default LazyCollection init() {
        if (isEmpty()) throw new UnsupportedOperationException("empty.init");
        // With length 4, the range is 0 to 3, which drops the last element.
        return slicedIndexed(new SliceRange(0, length() - 1));
    }

    default LazyCollection slice(int from, int until) {
        return slicedIndexed(new SliceRange(from, until));
    }

    default LazyCollection dropWhile(e.Function1 predicate) {
        return droppedWhileIndexed(predicate);
    }

    default LazyCollection takeWhile(e.Function1 predicate) {
        return takenWhileIndexed(predicate);
    }

    default e.Pair span(e.Function1 predicate) {
        return new e.Pair(takeWhile(predicate), dropWhile(predicate));
    }

    default e.Pair splitAt(int n) {
        // Integer.MAX_VALUE marks an open end for the second half, so it covers everything from n
        // on.
        return new e.Pair(slice(0, n), slice(n, Integer.MAX_VALUE));
    }

    default Object scanLeft(Object initial, e.Function2 op, CollectionBuilders factory) {
        CollectingBuilder to = factory.newBuilder().addOne(initial);
        Object acc = initial;
        ObjectIterator it = elementIterator();
        while (it.hasNext()) to.addOne(acc = op.apply(acc, it.next()));
        return to.result();
    }

    /**
     * Each group keeps the elements' order.
     */
    default app.delegate.PersistentMap groupBy(e.Function1 key) {
        Map<Object, List<Object>> groups = new LinkedHashMap<>();
        // LinkedHashMap keeps keys in first-seen order, and each list keeps element order. For
        // 1,2,3,4 keyed by parity, the groups are odd: 1,3 and even: 2,4, in that order.
        elementIterator().forEachRemaining(x -> groups.computeIfAbsent(key.apply(x), k -> new ArrayList<>()).add(x));
        app.delegate.PersistentMap result = app.delegate.MapCompanion.empty();
        // Each group is copied by over, so the map's values do not share the working lists.
        for (Map.Entry<Object, List<Object>> g : groups.entrySet()) result = result.updated(g.getKey(), IndexedSeqSource.over(g.getValue()));
        return result;
    }

    default e.Pair unzip(e.Function1 asPair) {
        // asPair is applied twice per element read, once for each side.
        return new e.Pair(mappedIndexed(x -> ((e.Pair) asPair.apply(x)).first()), mappedIndexed(x -> ((e.Pair) asPair.apply(x)).second()));
    }

    default LazyCollection filterNot(e.Function1 predicate) {
        return filteredIndexed(x -> !(Boolean) predicate.apply(x));
    }

    default LazyCollection tailView() {
        if (isEmpty()) throw new UnsupportedOperationException("empty.tail");
        // Integer.MAX_VALUE stands for an open upper bound, so everything from index 1 on is kept.
        return slicedIndexed(new SliceRange(1, Integer.MAX_VALUE));
    }

}
