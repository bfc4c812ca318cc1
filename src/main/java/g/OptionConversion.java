package g;

import app.cache.CacheKey;
import app.cache.CacheKind;
import app.core.None;
import app.core.Some;

/**
 * Builds, field by field, the conversion of a defaults list (one app.core.Optional per field) into the
 * app.cache list of app.core.Option that the JSON codecs read.
 */
public final class OptionConversion {

    private OptionConversion() {}

    public static e.Function1 empty() {
        return defaults -> CacheKind.INSTANCE;
    }

    // one more field in front of the ones rest converts
    public static e.Function1 field(Object rest) {
        return defaults -> {
            Cons cell = (Cons) defaults;
            app.core.Optional given = (app.core.Optional) cell.head();
            CacheKey converted = (CacheKey) ((e.Function1) rest).apply(cell.tail());
            return converted.entry(given.isEmpty() ? None.instance : new Some(given.get()));
        };
    }

}
