package app.cache;

/**
 * List operations; init() stands where they are fetched and holds no state, so it does nothing.
 */
public final class EntryOps {

    public static EntryOps INSTANCE;

    private EntryOps() { INSTANCE = this; }

    static {
        new EntryOps();
    }

    public void init() {}

}
