package g;

import app.cache.CacheSiteValue;
import app.core.m_2;

/**
 * Holds a value built on first use, so builders that refer to each other can be made first.
 */
public final class Later {

    private Later() {}

    public static CacheSiteValue of(m_2 build) {
        return new CacheSiteValue(build::apply);
    }

}
