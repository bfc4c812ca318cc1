package app.delegate;

import app.core.A;
import app.core.av;
import app.core.m_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An immutable map, iterated as key-value pairs in insertion order; every update returns a new map.
 */
public final class N implements app.view.B, Iterable<Object> {
    private final Map<Object, Object> entries;
    private final boolean defaulted;
    private final Object fallback;

    private N(Map<Object, Object> entries, boolean defaulted, Object fallback) {
        this.entries = entries;
        this.defaulted = defaulted;
        this.fallback = fallback;
    }

    public static N empty() {
        return new N(new LinkedHashMap<>(), false, null);
    }

    public Object apply(Object key) {
        if (entries.containsKey(key)) {
            return entries.get(key);
        }
        if (defaulted) {
            return fallback;
        }
        throw new java.util.NoSuchElementException("key not found: " + key);
    }

    public A f(Object key) {
        return entries.containsKey(key) ? new av(entries.get(key)) : e.y.a;
    }

    public Object a(Object key, m_2 orElse) {
        return entries.containsKey(key) ? entries.get(key) : orElse.apply();
    }

    public int i() {
        return entries.size();
    }

    public aB U() {
        return new aB(entries.keySet());
    }

    public N b(app.core.aB pair) {
        Map<Object, Object> next = new LinkedHashMap<>(entries);
        next.put(pair.G(), pair.h());
        return new N(next, defaulted, fallback);
    }

    public N b(app.view.B pairs) {
        return a(pairs);
    }

    // this map with every pair of the given collection added
    public N a(Object pairs) {
        Map<Object, Object> next = new LinkedHashMap<>(entries);
        for (Object pair : (Iterable<?>) pairs) {
            next.put(((app.core.aB) pair).G(), ((app.core.aB) pair).h());
        }
        return new N(next, defaulted, fallback);
    }

    // a map that gives value for every missing key
    public N g(Object value) {
        return new N(entries, true, value);
    }

    @Override
    public Iterator<Object> iterator() {
        return entries.entrySet().stream().map((entry) -> (Object) new e.aB(entry.getKey(), entry.getValue())).iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof N && entries.equals(((N) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "Map" + entries;
    }
}
