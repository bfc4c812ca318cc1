/*
 * Map reads for a wrapper: lookup, membership, the default value and entry iteration go to
 * underlying(), which must be a PersistentMap. Emptiness, the fallback lookup and the key and
 * value views are built from get and elementIterator. Keys and values are copied out of the
 * entries on each call, not read from the map.
 */
package e.b;

import app.core.Optional;
import app.core.m_2;
import app.delegate.PersistentMap;
import app.view.IterableCollection;
import app.view.TraversableCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Map reads of a wrapper: lookup, membership, the default and the entries reach the wrapped map,
 * the rest is built on them.
 */
public interface WrappedMapReads {

    TraversableCollection underlying();

    /**
     * Every default that forwards through this cast throws ClassCastException when underlying() is
     * not a PersistentMap.
     */
    private PersistentMap self() {
        return (PersistentMap) underlying();
    }

    default Optional get(Object key) {
        return self().get(key);
    }

    default ObjectIterator elementIterator() {
        return self().elementIterator();
    }

    default boolean isEmpty() {
        return !elementIterator().hasNext();
    }

    default Object getOrElse(Object key, m_2 fallback) {
        Optional found = get(key);
        // The fallback runs only when get yields something other than e.Some, so a hit skips its
        // work.
        return found instanceof e.Some ? ((e.Some) found).get() : fallback.apply();
    }

    default Object apply(Object key) {
        return self().apply(key);
    }

    default boolean containsKey(Object key) {
        return self().containsKey(key);
    }

    default boolean isDefinedAt(Object key) {
        return containsKey(key);
    }

    default ObjectIterator keysIterator() {
        return ObjectIterator.of(part(true).iterator());
    }

    default IterableCollection keys() {
        return IndexedSeqSource.over(part(true));
    }

    default IterableCollection values() {
        return IndexedSeqSource.over(part(false));
    }

    default ObjectIterator valuesIterator() {
        return ObjectIterator.of(part(false).iterator());
    }

    /**
     * Drains a fresh entry iterator into a new list, so each call walks every entry, and each
     * entry must be an e.Pair. Entries (a,1),(b,2) give [a,b] for keys and [1,2] for values.
     */
    private List<Object> part(boolean keys) {
        List<Object> items = new ArrayList<>();
        elementIterator().forEachRemaining(x -> items.add(keys ? ((e.Pair) x).first() : ((e.Pair) x).second()));
        return items;
    }

    default Object defaultValue(Object key) {
        return self().defaultValue(key);
    }

    default FilteredMap filterNot(e.Function1 keep) {
        return self().filterKeys(keep);
    }

}
