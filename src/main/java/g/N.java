package g;

import app.cache.CacheSiteValue;
import app.core.az;

/**
 * Holds a field's name, in the site form the builders take.
 */
public final class N {

    public static N a;

    private N() { a = this; }

    static {
        new N();
    }

    public static CacheSiteValue a(az name) {
        return new CacheSiteValue(() -> name);
    }

}
