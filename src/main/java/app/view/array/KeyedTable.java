/*
 * An insertion-ordered mutable map with a throwing apply lookup and conversion of its entries to a
 * sequence of key-value pairs for collecting.
 */
package app.view.array;

import app.core.Pair;
import app.runtime.PartialMapping;
import app.view.Seq;
import app.view.generic.CanBuild;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A mutable map in insertion order.
 */
public final class KeyedTable extends LinkedHashMap<Object, Object> {
    KeyedTable() {
    }

    public void update(Object key, Object value) {
        put(key, value);
    }

    public Object apply(Object key) {
        // Tests containsKey rather than a null from get, so a key stored with a null value is
        // returned, not reported missing.
        if (!containsKey(key)) {
            throw new java.util.NoSuchElementException("key not found: " + key);
        }
        return get(key);
    }

    // the entries as pairs
    public Seq toSeq() {
        List<Object> out = new ArrayList<>();
        forEach((k, v) -> out.add(new Pair(k, v)));
        return new ArrayView(out);
    }

    public Object collect(PartialMapping pf, CanBuild cbf) {
        return toSeq().collect(pf, cbf);
    }
}
