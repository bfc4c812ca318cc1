package g;

import app.cache.CacheSiteValue;

/**
 * Holds a value that is already built, in the site form the builders take.
 */
public final class A {

    public static A a;

    private A() { a = this; }

    static {
        new A();
    }

    public static CacheSiteValue a(Object value) {
        return new CacheSiteValue(() -> value);
    }

}
