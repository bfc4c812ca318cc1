/*
 * Keeps a private list copied from any Iterable at construction and exposes it as a sequence;
 * foreach and map use Seq's defaults, while sorting, indexing, map conversion, equality and
 * printing read the list directly.
 */
package app.view.array;

import app.core.Function;
import app.core.Pair;
import app.runtime.PartialMapping;
import app.view.Elements;
import app.view.Indexable;
import app.view.Mappable;
import app.view.PairCollection;
import app.view.Seq;
import app.view.Sortable;
import app.view.delegate.FrozenMap;
import app.view.generic.CanBuild;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An immutable sequence over a copy of the given elements.
 */
public final class ArrayView implements Seq, Mappable, Elements, Indexable, Sortable, PairCollection, FilteredView {
    private final List<Object> items;

    public ArrayView(Iterable<?> elements) {
        // Copies the elements so later changes to the given Iterable do not show through.
        this.items = new ArrayList<>();
        elements.forEach(items::add);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public int length() {
        return items.size();
    }

    @Override
    public void foreach(Function f) {
        Seq.super.foreach(f);
    }

    @Override
    public Object map(Function f, CanBuild cbf) {
        return Seq.super.map(f, cbf);
    }

    @Override
    public Object sorted(Comparator<Object> ord) {
        // Sorts by the element itself as its key.
        return sortBy((x) -> x, ord);
    }

    @Override
    public Object zipWithIndex(CanBuild cbf) {
        List<Object> out = new ArrayList<>();
        for (int n = 0; n < items.size(); n++) {
            // Each element is paired with its position; for [a, b] the output is (a, 0), (b, 1).
            out.add(new Pair(items.get(n), n));
        }
        return cbf.build(out);
    }

    @Override
    public FrozenMap toMap(Function ev) {
        Map<Object, Object> out = new LinkedHashMap<>();
        items.forEach((x) -> {
            Pair pair = (Pair) ev.apply(x);
            // A repeated key keeps its first position but takes the later value, as
            // LinkedHashMap.put does.
            out.put(pair.first(), pair.second());
        });
        return new FrozenMap(out);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public boolean equals(Object o) {
        // Only another ArrayView with equal items in the same order is equal.
        return o instanceof ArrayView && items.equals(((ArrayView) o).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        // For items 1 and 2 this gives "Seq(1, 2)".
        return "Seq" + items.toString().replace('[', '(').replace(']', ')');
    }
}
