package app.cache;

/**
 * A value made on first get and kept, so sites that refer to each other can be built before use.
 */
public final class CacheSiteValue {

    private app.core.Supplier init;
    private Object value;

    public CacheSiteValue(app.core.Supplier init) { this.init = init; }

    public synchronized Object get() {
        if (init != null) {
            value = init.apply();
            init = null;
        }
        return value;
    }

}
