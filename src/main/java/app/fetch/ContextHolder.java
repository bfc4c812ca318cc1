package app.fetch;

/**
 * Holds the shared BaseContext that ContextFactory hands out. It is created once, when the class
 * initializes.
 */
public final class ContextHolder {
    public static ContextHolder instance2;
    private final Context context;

    public final Context getLoader() {
        return context;
    }

    private ContextHolder() {
        instance2 = this;
        context = new BaseContext();
        DefaultContext ctx = new DefaultContext();
    }

    static {
        new ContextHolder();
    }
}
