package app.delegate;

import app.core.A;
import app.core.av;
import app.core.m_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;

/**
 * An immutable map, iterated as key-value pairs in insertion order; every update returns a new map.
 */
public final class N implements app.view.B, Iterable<Object>, app.view.bX {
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

    N(Map<Object, Object> entries) { this(entries, false, null); }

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

    public Object b(e.n f, e.b.c.b_2 factory) {
        e.b.e.ab out = factory.a();
        for (Object entry : this) {
            out.F_(f.apply(entry));
        }
        return out.ax_();
    }
}
