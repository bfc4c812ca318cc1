package e.b;

import app.core.m_2;
import app.view.SeqViewOps;
import e.b.c.SliceRange;
import e.b.c.CollectionBuilders;
import e.f.ObjectOrdering;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * The view constructors and sequence operations of an indexed view. The six named views come from
 * the implementing class; the others are forced views whose supplier only lays out indices, so
 * elements are still read from this view when the result is read. Reordering forces the elements.
 */
public interface DelegatedSeqViewOps {

    int length();

    Object b(int index);

    ObjectIterator S_();

    IndexedLazyView a(m_2 forced);

    IndexedLazyView w(e.n function);

    IndexedLazyView v(e.n function);

    IndexedLazyView u(e.n predicate);

    IndexedLazyView t(e.n predicate);

    IndexedLazyView s(e.n predicate);

    default TransformedSeqView c(m_2 forced) {
        return (TransformedSeqView) a(forced);
    }

    default TransformedSeqView c(ConcatSource suffix) {
        return c((m_2) () -> {
            List<Object> rest = ObjectIterator.drain(suffix.S_());
            int n = length();
            return IndexedSeq.of(() -> n + rest.size(), i -> i < n ? b(i) : rest.get(i - n));
        });
    }

    default TransformedSeqView d(ConcatSource prefix) {
        return c((m_2) () -> {
            List<Object> first = ObjectIterator.drain(prefix.S_());
            int n = first.size();
            return IndexedSeq.of(() -> n + length(), i -> i < n ? first.get(i) : b(i - n));
        });
    }

    default TransformedSeqView F(e.n function) {
        return (TransformedSeqView) w(function);
    }

    default TransformedSeqView G(e.n function) {
        return (TransformedSeqView) v(function);
    }

    default TransformedSeqView H(e.n predicate) {
        return (TransformedSeqView) u(predicate);
    }

    default TransformedSeqView c(SliceRange range) {
        return c((m_2) () -> IndexedSeq.window(length(), this::b, range.from(), range.until()));
    }

    default TransformedSeqView I(e.n predicate) {
        return (TransformedSeqView) t(predicate);
    }

    default TransformedSeqView J(e.n predicate) {
        return (TransformedSeqView) s(predicate);
    }

    /**
     * Pairs up to the shorter of the two.
     */
    default TransformedSeqView b(Walkable other) {
        return c((m_2) () -> {
            List<Object> second = ObjectIterator.drain(other.S_());
            return IndexedSeq.of(() -> Math.min(length(), second.size()), i -> new e.aB(b(i), second.get(i)));
        });
    }

    default TransformedSeqView V() {
        return c((m_2) () -> {
            int n = length();
            return IndexedSeq.of(() -> n, i -> b(n - 1 - i));
        });
    }

    default TransformedSeqView q(int n) {
        return c(new SliceRange(0, n));
    }

    default TransformedSeqView r(int n) {
        return c(new SliceRange(n, Integer.MAX_VALUE));
    }

    default DelegatedSeqView W() {
        return new DelegatingSeqView(V());
    }

    default Object a(Object x, CollectionBuilders factory) {
        return ObjectIterator.fill(factory.newBuilder().addOne(x), S_()).result();
    }

    default Object b(Object x, CollectionBuilders factory) {
        return ObjectIterator.fill(factory.newBuilder(), S_()).addOne(x).result();
    }

    default DelegatedSeqView b(OrderedElements other) {
        List<Object> all = ObjectIterator.drain(S_());
        all.addAll(ObjectIterator.drain(other.S_()));
        return IndexedSeq.over(all);
    }

    default DelegatedSeqView d(ObjectOrdering order) {
        return sortedBy(this::S_, x -> x, order);
    }

    default DelegatedSeqView c(e.n key, ObjectOrdering order) {
        return sortedBy(this::S_, key, order);
    }

    /**
     * Equal elements count as one kind, so no combination is given twice.
     */
    default ObjectIterator j(int k) {
        return ObjectIterator.of(SeqViewOps.combinationsOf(ObjectIterator.drain(S_()), k).stream().map(IndexedSeq::over).iterator());
    }

    default DelegatedSeqView X() {
        return IndexedSeq.over(new LinkedHashSet<>(ObjectIterator.drain(S_())));
    }

    /**
     * A view straight over its source has no transformation to name.
     */
    default String J() {
        return "";
    }

    /**
     * A stable sort of the source's elements by key.
     */
    static DelegatingSeqView sortedBy(Walkable source, e.n key, ObjectOrdering order) {
        List<Object> items = ObjectIterator.drain(source.S_());
        items.sort((a, b) -> order.compare(key.apply(a), key.apply(b)));
        return IndexedSeq.over(items);
    }

}
