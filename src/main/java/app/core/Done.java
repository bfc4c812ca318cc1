package app.core;

/**
 * The token a Thunk's run takes; the runner that ends a chain hands it over.
 */
public final class Done {

    public static Done INSTANCE;

    static {
        new Done();
    }

    private Done() {
        INSTANCE = this;
    }

    public Done get() {
        return this;
    }

}
