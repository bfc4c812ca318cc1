package app.delegate;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map companion: d() is the empty map, U_() a builder over e.aB pairs where a later value
 * for the same key wins.
 */
public final class O {

    public static O a;

    private O() { a = this; }

    static {
        new O();
    }

    public static N d() { return new N(Map.of()); }

    // the map of the given pairs
    public N a(Object pairs) { return d().a(pairs); }

    public e.b.e.ab U_() {
        return new e.b.e.ab(items -> {
            Map<Object, Object> entries = new LinkedHashMap<>();
            items.forEach(pair -> entries.put(((e.aB) pair).G(), ((e.aB) pair).h()));
            return new N(entries);
        });
    }

}
