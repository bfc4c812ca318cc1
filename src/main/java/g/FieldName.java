package g;

import app.cache.CacheSiteValue;
import app.core.Symbol;

/**
 * Holds a field's name, in the site form the builders take.
 */
public final class FieldName {

    public static FieldName instance;

    private FieldName() { instance = this; }

    static {
        new FieldName();
    }

    public static CacheSiteValue of(Symbol name) {
        return new CacheSiteValue(() -> name);
    }

}
