package app.core.cell;

/**
 * The result of a step run only for its effect.
 */
public final class Done {
    public static Done INSTANCE;

    static {
        new Done();
    }

    private Done() {
        INSTANCE = this;
    }
}
