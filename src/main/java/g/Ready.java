package g;

import app.cache.CacheSiteValue;

/**
 * Holds a value that is already built, in the site form the builders take.
 */
public final class Ready {

    public static Ready instance;

    private Ready() { instance = this; }

    static {
        new Ready();
    }

    public static CacheSiteValue of(Object value) {
        return new CacheSiteValue(() -> value);
    }

}
