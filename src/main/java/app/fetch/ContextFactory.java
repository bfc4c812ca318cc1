/*
 * Singleton made at class load; each create wraps the shared ContextHolder context in a new
 * FixedContextProvider.
 */
package app.fetch;

public final class ContextFactory {
    public static ContextFactory instance;

    public final ContextProvider create() {
        return new FixedContextProvider(ContextHolder.instance.getContext());
    }

    private ContextFactory() {
        instance = this;
    }

    static {
        new ContextFactory();
    }
}
