package a.a;

import app.cache.CacheSiteValue;
import app.fetch.LoaderCache;
import app.fetch.ValueLoaderCache;

/**
 * Builds the field chains of records, both ways at once.
 */
public final class c_2 {

    public static c_2 a_3;

    private c_2() { a_3 = this; }

    static {
        new c_2();
    }

    // The field named by name, with the codec in codec, in front of the fields of tail.
    public e_2 a(CacheSiteValue name, CacheSiteValue codec, b_2 tail) {
        return new e_2(LoaderCache.instance.create(name, codec, tail.decoder()),
            ValueLoaderCache.instance.create(name, codec, tail.encoder()));
    }

    // No fields.
    public e_2 a() {
        return new e_2(LoaderCache.instance.getLoader(), ValueLoaderCache.instance.getLoader());
    }

}
