package app.view.array;

import app.core.Function;
import app.core.Pair;

import java.util.LinkedHashMap;

/**
 * A mutable map that is also the function from its keys to their values.
 */
public final class Table extends LinkedHashMap<Object, Object> implements Function {
    Table() {
    }

    public Table put(Pair entry) {
        put(entry.first(), entry.second());
        return this;
    }

    @Override
    public Object apply(Object key) {
        if (!containsKey(key)) {
            throw new java.util.NoSuchElementException("key not found: " + key);
        }
        return get(key);
    }

    public app.view.fixed.FixedMap toMap(Function ev) {
        return new app.view.fixed.FixedMap(this);
    }
}
