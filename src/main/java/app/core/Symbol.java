package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A symbol: there is one instance per name, so symbols compare by identity.
 */
public final class Symbol implements CacheFactory, Named {

    private static final ConcurrentHashMap<String, Symbol> table = new ConcurrentHashMap<>();

    private final String name;

    private Symbol(String name) { this.name = name; }

    public static Symbol of(String name) {
        return table.computeIfAbsent(name, Symbol::new);
    }

    @Override
    public String name() { return name; }

    @Override
    public String toString() { return "'" + name; }

}
