package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A symbol: there is one instance per name, so symbols compare by identity.
 */
public final class az implements CacheFactory, Named {

    private static final ConcurrentHashMap<String, az> table = new ConcurrentHashMap<>();

    private final String name;

    private az(String name) { this.name = name; }

    public static az a(String name) {
        return table.computeIfAbsent(name, az::new);
    }

    @Override
    public String name() { return name; }

    @Override
    public String toString() { return "'" + name; }

}
