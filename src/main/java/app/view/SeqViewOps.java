/*
 * Keeps slicing and reversal lazy through slicedIndexed and reversedIndexed, and builds
 * reorderings, joins and combinations by first draining elements into a list. Dropping is the
 * interval [n, Integer.MAX_VALUE), leaving the upper bound to slicedIndexed. Both sorts go through
 * the shared sortedByElements.
 */
package app.view;

import app.core.Function;
import app.core.math.Ordering;
import app.delegate.IndexedSource;
import app.view.generic.BuilderFactory;
import app.view.generic.Interval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sequence operations of a view: taking and dropping stay lazy, reordering forces the elements.
 */
public interface SeqViewOps {

    RecordView elements();

    IndexedView slicedIndexed(Interval range);

    IndexedView reversedIndexed();

    default IndexedView taken(int n) {
        return slicedIndexed(new Interval(0, n));
    }

    default IndexedView dropped(int n) {
        return slicedIndexed(new Interval(n, Integer.MAX_VALUE));
    }

    default Sequence reverse() {
        return reversedIndexed();
    }

    default Object prependElement(Object x, BuilderFactory factory) {
        // The new element goes into the builder before the elements are filled in; appendElement
        // adds it after them.
        return IndexedSource.fill(factory.apply(this).addOne(x), elements()).result();
    }

    default Object appendElement(Object x, BuilderFactory factory) {
        return IndexedSource.fill(factory.apply(this), elements()).addOne(x).result();
    }

    default Sequence union(GenericSeq other) {
        List<Object> all = IndexedSource.drain(elements());
        all.addAll(IndexedSource.drain(other.elements()));
        return IndexedSource.over(all);
    }

    default Sequence sorted(Ordering order) {
        return sortedByElements(this::elements, x -> x, order);
    }

    default Sequence sortBy(Function key, Ordering order) {
        return sortedByElements(this::elements, key, order);
    }

    default RecordView combinations(int k) {
        return RecordView.of(combinationsOf(IndexedSource.drain(elements()), k).stream().map(IndexedSource::over).iterator());
    }

    /**
     * Equal elements count as one kind, so no combination is given twice.
     */
    static Set<List<Object>> combinationsOf(List<Object> elements, int k) {
        // Grouping equal elements together, in order of first appearance, makes equal picks give
        // equal lists, which the set keeps once; for [a, b, a] and k of 2 the items become [a, a,
        // b] and the results [a, a] and [a, b].
        Map<Object, Integer> counts = new LinkedHashMap<>();
        for (Object x : elements) counts.merge(x, 1, Integer::sum);
        List<Object> items = new ArrayList<>();
        counts.forEach((x, c) -> items.addAll(Collections.nCopies(c, x)));
        Set<List<Object>> found = new LinkedHashSet<>();
        choose(items, 0, k, new ArrayList<>(), found);
        return found;
    }

    private static void choose(List<Object> items, int from, int k, List<Object> picked, Set<List<Object>> found) {
        // A copy is stored because picked keeps changing; a k of 0 yields one empty combination,
        // and a k above the item count yields none.
        if (picked.size() == k) {
            found.add(new ArrayList<>(picked));
            return;
        }
        for (int i = from; i < items.size(); i++) {
            picked.add(items.get(i));
            choose(items, i + 1, k, picked, found);
            // Removing the last pick backtracks so the next i is tried in its place.
            picked.remove(picked.size() - 1);
        }
    }

    default Sequence distinct() {
        // The LinkedHashSet keeps the first copy of each equal element, in its first position.
        return IndexedSource.over(new LinkedHashSet<>(IndexedSource.drain(elements())));
    }

    /**
     * A stable sort of the source's elements by key.
     */
    static Sequence sortedByElements(ElementSource source, Function key, Ordering order) {
        List<Object> items = IndexedSource.drain(source.elements());
        items.sort((a, b) -> order.compare(key.apply(a), key.apply(b)));
        return IndexedSource.over(items);
    }

}
