package app.fetch;

public final class ContextFactory {
    public static ContextFactory instance;

    /**
     * Every provider created shares the one context from ContextHolder.
     */
    public final ContextProvider create() {
        Context l = ContextHolder.instance2.getLoader();
        return new FixedContextProvider(l);
    }

    private ContextFactory() {
        instance = this;
    }

    static {
        new ContextFactory();
    }
}
