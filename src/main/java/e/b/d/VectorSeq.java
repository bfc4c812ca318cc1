/*
 * Immutable indexed sequence backed by a private list that is filled once at construction. Size,
 * index reads, equality and hashing go straight to that list, while collect, zip and diff build a
 * new list and hand it to a builders object or a new VectorSeq.
 */
package e.b.d;

import app.view.LeftFoldable;
import app.view.IndexedSeq;
import app.view.SeqOps;
import app.view.TraversableLike;
import app.view.FoldableLike;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An immutable indexed sequence.
 */
public final class VectorSeq implements IndexedSeq, app.view.TraversableOnce, TraversableLike, FoldableLike, SeqOps, app.view.IterableLike, LeftFoldable, e.b.Walkable, app.view.IndexedAccess, Iterable<Object> {
    private final List<Object> items;

    /**
     * Every element is copied into a fresh list, so later changes to the source do not reach this
     * sequence.
     */
    public VectorSeq(Iterable<?> elements) {
        this.items = new ArrayList<>();
        elements.forEach(items::add);
    }

    @Override
    public int elementCount() {
        return items.size();
    }

    @Override
    public int length() {
        return items.size();
    }

    @Override
    public Object elementAt(int index) {
        return items.get(index);
    }

    // IndexedSeq reads these by index; the walking traits would give the same through elementIterator()
    @Override
    public boolean nonEmpty() {
        return IndexedSeq.super.nonEmpty();
    }

    @Override
    public Object head() {
        return IndexedSeq.super.head();
    }

    @Override
    public void foreach(e.Function1 f) {
        IndexedSeq.super.foreach(f);
    }

    @Override
    public Object foldSequential(Object start, e.Function2 op) {
        return IndexedSeq.super.foldSequential(start, op);
    }

    @Override
    public Object collect(app.core.D pf, e.b.c.CollectionBuilders cbf) {
        // Order is kept: elements where pf is defined are mapped by pf, the others are dropped,
        // and the result goes to cbf.
        List<Object> out = new ArrayList<>();
        for (Object x : items) {
            if (pf.isDefinedAt(x)) {
                out.add(pf.apply(x));
            }
        }
        return cbf.fromElements(out);
    }

    @Override
    public app.delegate.ImmutableList toStream() {
        return app.delegate.ImmutableList.of(items);
    }

    @Override
    public int lengthCompare(int n) {
        // The result is negative, zero or positive as the size is below, equal to or above n; size
        // 2 against 5 gives a negative number.
        return Integer.compare(items.size(), n);
    }

    @Override
    public Object zip(e.b.Walkable that, e.b.c.CollectionBuilders cbf) {
        List<Object> out = new ArrayList<>();
        Iterator<?> other = ((Iterable<?>) that).iterator();
        // Stops at the shorter side, so three elements zipped with two give two Pairs.
        for (int n = 0; n < items.size() && other.hasNext(); n++) {
            out.add(new e.Pair(items.get(n), other.next()));
        }
        return cbf.fromElements(out);
    }

    // the elements not in the given collection, in order
    public VectorSeq diff(Object removed) {
        // Each element of removed takes out only the first equal item, so (1, 1, 2) minus (1)
        // gives (1, 2).
        List<Object> out = new ArrayList<>(items);
        ((Iterable<?>) removed).forEach(out::remove);
        return new VectorSeq(out);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public e.b.e.CollectingBuilder newBuilder() {
        // When result() is called, the builder's collected list is copied into a new VectorSeq.
        return new e.b.e.CollectingBuilder(VectorSeq::new);
    }

    @Override
    public e.b.ObjectIterator elementIterator() {
        return e.b.ObjectIterator.of(items.iterator());
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another VectorSeq with equal elements in the same order, and hashCode
        // follows the same list.
        return o instanceof VectorSeq && items.equals(((VectorSeq) o).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        // The elements 1 and 2 print as Vector(1, 2).
        return "Vector" + items.toString().replace('[', '(').replace(']', ')');
    }
}
