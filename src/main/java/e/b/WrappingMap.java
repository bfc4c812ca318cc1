package e.b;

import app.delegate.PersistentMap;
import app.view.TraversableOnce;
import app.view.IterableCollection;
import app.view.FoldableLike;
import app.view.TraversableCollection;
import e.b.d.ImmutableMapWrapper;

/**
 * An immutable map that stands in for the map underlying gives: every change wraps the changed map in a
 * new stand-in.
 */
public interface WrappingMap extends FilteredMap, e.b.c.Shrinkable, e.Function1 {

    TraversableCollection underlying();

    /**
     * The value this stands in for, as itself.
     */
    Object bx_();

    ObjectIterator elementIterator();

    TraversableCollection thisTraversable();

    FoldableLike seqFoldable();

    TraversableCollection seqTraversable();

    IterableCollection seqIterable();

    FilteredMap A();

    FilteredMap B();

    OrderedElements seqElements();

    KeySet D();

    MapWithEntry c(e.Pair entry);

    e.b.c.Shrinkable K();

    Object cj_();

    Object i(e.Function1 predicate);

    Object a_(int from, int until);

    Object f(int n);

    Object a_(int n);

    Object c_(int n);

    Object b_(int n);

    private PersistentMap self() {
        return (PersistentMap) underlying();
    }

    default WrappingMap repr() {
        return this;
    }

    default WrappingMap N() {
        return new ImmutableMapWrapper(self().d());
    }

    default WrappingMap f_(Object key, Object value) {
        return new ImmutableMapWrapper(self().updated(key, value));
    }

    default WrappingMap y_(Object key) {
        return new ImmutableMapWrapper((PersistentMap) self().removed(key));
    }

    default PersistentMap plus(e.Pair entry) {
        return new ImmutableMapWrapper(self().plus(entry));
    }

    default WrappingMap a_(TraversableOnce entries) {
        return new ImmutableMapWrapper(self().plusAll(entries));
    }

    default e.b.d.ImmutableKeySet keySet() {
        return self().keySet();
    }

    default PersistentMap filterKeys(e.Function1 keep) {
        return self().filterKeys(keep);
    }

    default PersistentMap mapValues(e.Function1 function) {
        return self().mapValues(function);
    }

    /**
     * Entries read as key -> value.
     */
    default StringBuilder a(StringBuilder to, String start, String sep, String end) {
        return ObjectIterator.addString(ObjectIterator.of(ObjectIterator.drain(elementIterator()).stream().map(x -> ((e.Pair) x).first() + " -> " + ((e.Pair) x).second()).iterator()), to, start, sep, end);
    }

}
