package app.delegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable map; it iterates its entries as e.aB pairs in first-insertion order.
 */
public final class N implements app.view.bX {

    private final Map<Object, Object> entries;

    N(Map<Object, Object> entries) { this.entries = entries; }

    public app.core.A f(Object key) { return entries.containsKey(key) ? new e.av(entries.get(key)) : e.y.a; }

    public boolean z_(Object key) { return entries.containsKey(key); }

    /**
     * A new map with key bound to value; a key already present keeps its place.
     */
    public N h_(Object key, Object value) {
        Map<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.put(key, value);
        return new N(copy);
    }

    public N b(e.aB entry) { return h_(entry.G(), entry.h()); }

    public Object apply(Object key) {
        if (!entries.containsKey(key)) {
            throw new java.util.NoSuchElementException("key not found: " + key);
        }
        return entries.get(key);
    }

    public Object b(e.n f, e.b.c.b_2 factory) {
        e.b.e.ab out = factory.a();
        for (Object entry : this) {
            out.F_(f.apply(entry));
        }
        return out.ax_();
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> pairs = new ArrayList<>();
        entries.forEach((k, v) -> pairs.add(new e.aB(k, v)));
        return pairs.iterator();
    }

    @Override
    public boolean equals(Object o) { return o instanceof N && entries.equals(((N) o).entries); }

    @Override
    public int hashCode() { return entries.hashCode(); }

    @Override
    public String toString() { return "Map(" + b_(", ") + ")"; }

}
