/*
 * Singleton made at class load, holding one BaseContext that every getContext caller shares.
 */
package app.fetch;

public final class ContextHolder {
    public static ContextHolder instance;
    private final Context context;

    public final Context getContext() {
        return context;
    }

    private ContextHolder() {
        instance = this;
        context = new BaseContext();
        new DefaultContext();
    }

    static {
        new ContextHolder();
    }
}
