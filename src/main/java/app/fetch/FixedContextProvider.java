/*
 * Returns the same context it was built with on every getContext call.
 */
package app.fetch;

public final class FixedContextProvider implements ContextProvider {
    private final Context context;

    @Override
    public final Context getContext() {
        return context;
    }

    public FixedContextProvider(
            Context context
    ) {
        this.context = context;
    }
}
