package app.view.array;

import app.core.Pair;
import app.view.delegate.FrozenMap;

import java.util.LinkedHashMap;

/**
 * A mutable map in insertion order.
 */
public final class MutableMap extends LinkedHashMap<Object, Object> {
    MutableMap() {
    }

    // the value of key, first stored from orElse if there is none
    public Object getOrElseUpdate(Object key, app.Supplier orElse) {
        if (!containsKey(key)) {
            put(key, orElse.apply());
        }
        return get(key);
    }

    public MutableMap add(Pair entry) {
        put(entry.first(), entry.second());
        return this;
    }

    public FrozenMap toMap(app.core.Function ev) {
        return new FrozenMap(this);
    }
}
