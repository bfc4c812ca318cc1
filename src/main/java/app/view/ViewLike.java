/*
 * Default view operations: filter, slice, takeWhile, dropWhile and their relatives return lazy
 * views by delegating to the abstract Indexed methods, while map, collect, flatMap, concat and
 * scanLeft walk elements at once into a builder that the given BuilderFactory supplies for this
 * view, and groupBy builds its groups at once. Pair-returning operations build both halves as
 * separate views over the same source, so each half applies its own test.
 */
package app.view;

import app.array.Builder;
import app.core.BinaryFunction;
import app.core.Function;
import app.core.Pair;
import app.core.PartialFunction;
import app.delegate.ImmutableMap;
import app.delegate.IndexedSource;
import app.view.generic.BuilderFactory;
import app.view.generic.Interval;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Collection operations as a view has them: those that give a view stay lazy, those given a
 * BuilderFactory build their result at once.
 */
public interface ViewLike {

    int length();

    boolean isEmpty();

    RecordView elements();

    String viewName();

    IterableView flatMappedIterable(Function function);

    IndexedView mappedIndexed(Function function);

    IndexedView filteredIndexed(Function predicate);

    IndexedView slicedIndexed(Interval range);

    IndexedView droppedWhileIndexed(Function predicate);

    IndexedView takenWhileIndexed(Function predicate);

    default String stringPrefix() {
        return "SeqView";
    }

    default String collectionName() {
        return viewName();
    }

    default String describe() {
        return stringPrefix() + collectionName() + "(...)";
    }

    // An interface cannot default toString; a view calls this in its place.
    default String sequenceString() {
        // Walks every element to print it, unlike describe, which prints only the names.
        StringJoiner text = new StringJoiner(", ", stringPrefix() + collectionName() + "(", ")");
        elements().forEach(x -> text.add(String.valueOf(x)));
        return text.toString();
    }

    default Builder newBuilder() {
        return IndexedSource.builder();
    }

    default Object concat(Traversal other, BuilderFactory factory) {
        // Fills one builder with this view's elements and then other's, so this view's elements
        // come first.
        return IndexedSource.fill(IndexedSource.fill(factory.apply(this), elements()), other.elements()).result();
    }

    default Object map(Function function, BuilderFactory factory) {
        Builder to = factory.apply(this);
        RecordView it = elements();
        while (it.hasNext()) to.addOne(function.apply(it.next()));
        return to.result();
    }

    default Object collect(PartialFunction function, BuilderFactory factory) {
        Builder to = factory.apply(this);
        RecordView it = elements();
        while (it.hasNext()) {
            Object x = it.next();
            // isDefinedAtObject is checked before apply, so elements outside the partial function
            // are skipped, not failed on.
            if (function.isDefinedAtObject(x)) to.addOne(function.apply(x));
        }
        return to.result();
    }

    default Object flatMap(Function function, BuilderFactory factory) {
        Builder to = factory.apply(this);
        RecordView it = elements();
        while (it.hasNext()) IndexedSource.fill(to, ((ElementSource) function.apply(it.next())).elements());
        return to.result();
    }

    default IterableView flatten(Function asElements) {
        return flatMappedIterable(asElements);
    }

    default View filter(Function predicate) {
        return filteredIndexed(predicate);
    }

    default View withFilter(Function predicate) {
        return filteredIndexed(predicate);
    }

    default Pair partition(Function predicate) {
        return new Pair(filter(predicate), filterNot(predicate));
    }

    default View init() {
        if (isEmpty()) throw new UnsupportedOperationException("empty.init");
        // For length 3 this is Interval(0, 2), the same range slice(0, 2) would pass.
        return slicedIndexed(new Interval(0, length() - 1));
    }

    default View slice(int from, int until) {
        return slicedIndexed(new Interval(from, until));
    }

    default View dropWhile(Function predicate) {
        return droppedWhileIndexed(predicate);
    }

    default View takeWhile(Function predicate) {
        return takenWhileIndexed(predicate);
    }

    default Pair span(Function predicate) {
        return new Pair(takeWhile(predicate), dropWhile(predicate));
    }

    default Pair splitAt(int n) {
        // For n = 2 the halves are slice(0, 2) and slice(2, Integer.MAX_VALUE), the second with
        // Integer.MAX_VALUE as its until.
        return new Pair(slice(0, n), slice(n, Integer.MAX_VALUE));
    }

    default Object scanLeft(Object initial, BinaryFunction op, BuilderFactory factory) {
        // The initial value is added first, so the result has one more element than the view; with
        // initial 0, op +, and elements 1, 2, 3 it holds 0, 1, 3, 6.
        Builder to = factory.apply(this).addOne(initial);
        Object acc = initial;
        RecordView it = elements();
        while (it.hasNext()) to.addOne(acc = op.apply(acc, it.next()));
        return to.result();
    }

    /**
     * Each group keeps the elements' order; groups come in the order their keys were first met.
     */
    default ImmutableMap groupBy(Function key) {
        // LinkedHashMap keeps first-seen key order; for elements 1, 2, 3 keyed by odd or even the
        // groups are odd [1, 3] then even [2].
        Map<Object, List<Object>> groups = new LinkedHashMap<>();
        RecordView it = elements();
        while (it.hasNext()) {
            Object x = it.next();
            groups.computeIfAbsent(key.apply(x), k -> new ArrayList<>()).add(x);
        }
        Map<Object, Object> views = new LinkedHashMap<>();
        groups.forEach((k, items) -> views.put(k, IndexedSource.over(items)));
        return new ImmutableMap(views);
    }

    default Pair unzip(Function asPair) {
        // Each view applies asPair on its own, so asPair is evaluated separately for the first and
        // the second parts.
        return new Pair(mappedIndexed(x -> ((Pair) asPair.apply(x)).first()), mappedIndexed(x -> ((Pair) asPair.apply(x)).second()));
    }

    default View filterNot(Function predicate) {
        // Negates by unboxing, so a null or non-Boolean predicate result throws.
        return filteredIndexed(x -> !(Boolean) predicate.apply(x));
    }

    default View tailView() {
        if (isEmpty()) throw new UnsupportedOperationException("empty.tail");
        return slicedIndexed(new Interval(1, Integer.MAX_VALUE));
    }

}
