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
    Object wrappedValue();

    ObjectIterator elementIterator();

    TraversableCollection thisTraversable();

    FoldableLike seqFoldable();

    TraversableCollection seqTraversable();

    IterableCollection seqIterable();

    FilteredMap emptyFilteredMap();

    FilteredMap seqFilteredMap();

    OrderedElements seqElements();

    KeySet keysAsSet();

    MapWithEntry plusEntry(e.Pair entry);

    e.b.c.Shrinkable reprShrinkable();

    Object initGeneric();

    Object filterNotGeneric(e.Function1 predicate);

    Object sliceGeneric(int from, int until);

    Object takeGeneric(int n);

    Object dropGeneric(int n);

    Object takeRightGeneric(int n);

    Object dropRightGeneric(int n);

    /**
     * This cast is shared by every default below, so an underlying() that is not a PersistentMap
     * throws ClassCastException on the first such call.
     */
    private PersistentMap self() {
        return (PersistentMap) underlying();
    }

    default WrappingMap repr() {
        return this;
    }

    default WrappingMap wrapEmpty() {
        return new ImmutableMapWrapper(self().emptyMap());
    }

    default WrappingMap wrapUpdated(Object key, Object value) {
        return new ImmutableMapWrapper(self().updated(key, value));
    }

    default WrappingMap wrapRemoved(Object key) {
        // The result of removed is cast to PersistentMap before wrapping, because the constructor
        // accepts only that type.
        return new ImmutableMapWrapper((PersistentMap) self().removed(key));
    }

    default PersistentMap plus(e.Pair entry) {
        return new ImmutableMapWrapper(self().plus(entry));
    }

    default WrappingMap wrapPlusAll(TraversableOnce entries) {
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
    default StringBuilder addString(StringBuilder to, String start, String sep, String end) {
        // All entries are drained before any text is written, and each must be an e.Pair. An entry
        // (a,1) is rendered as a -> 1, and a null key or value shows as null through string
        // concatenation.
        return ObjectIterator.addString(ObjectIterator.of(ObjectIterator.drain(elementIterator()).stream().map(x -> ((e.Pair) x).first() + " -> " + ((e.Pair) x).second()).iterator()), to, start, sep, end);
    }

}
