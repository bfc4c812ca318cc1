package app.view.fixed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map, copied from the map it is made of.
 */
public final class FixedMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    public FixedMap(Map<?, ?> entries) {
        this.entries = java.util.Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
