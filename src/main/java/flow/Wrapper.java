package flow;

/**
 * Singleton: the static block runs the constructor, which stores itself in INSTANCE.
 */
public final class Wrapper {
    public static Wrapper INSTANCE;

    static {
        new Wrapper();
    }

    // A context that already joins lazily needs no wrapping, so it is used as it is.
    public static Context wrap(Context context) {
        return context;
    }

    private Wrapper() {
        INSTANCE = this;
    }
}
