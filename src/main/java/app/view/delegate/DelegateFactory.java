/*
 * Makes empty keyed stores backed by an insertion-ordered map that is copied, never changed, for
 * each added entry.
 */
package app.view.delegate;

import app.Indirect;
import app.Key;
import app.Sentinel;
import app.core.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DelegateFactory {

    private DelegateFactory() {
    }

    // an empty store, new on each call
    public static Delegate defaultDelegate() {
        return new MapStore(new LinkedHashMap<>());
    }

    /**
     * Keys keep the order they were first opened with; the map is never changed after construction.
     */
    private static final class MapStore implements Delegate {
        private final Map<Object, Object> entries;

        MapStore(Map<Object, Object> entries) {
            this.entries = entries;
        }

        @Override
        public Delegate open(Pair entry) {
            // Copies before adding so the receiving store and any earlier stores keep their
            // entries.
            Map<Object, Object> next = new LinkedHashMap<>(entries);
            next.put(entry.first(), entry.second());
            return new MapStore(next);
        }

        @Override
        public Mapper getMapper() {
            // Takes a snapshot of the key order; for keys a then b the mapper gives a at 0 and b
            // at 1, and an out-of-range position throws.
            List<Object> keys = new ArrayList<>(entries.keySet());
            return i -> keys.get((Integer) i);
        }

        @Override
        public int size() {
            return entries.size();
        }

        @Override
        public Key lookup(Object key) {
            // Checks containsKey, so a null stored value is still wrapped in Indirect.
            return entries.containsKey(key) ? new Indirect(entries.get(key)) : Sentinel.NONE;
        }
    }
}
