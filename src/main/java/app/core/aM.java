package app.core;

/**
 * Companion access; j() and k() stand where the Left and Right companions are fetched and hold no
 * state, so they do nothing.
 */
public final class aM {

    public static aM a;

    private aM() { a = this; }

    static {
        new aM();
    }

    public void j() {}

    public void k() {}

    /**
     * The vector companion.
     */
    public app.delegate.bH f() { return app.delegate.bH.a; }

}
