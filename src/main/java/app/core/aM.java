package app.core;

/**
 * Marks a point where the compiler checked a type; it does nothing.
 */
public final class aM {
    public static final aM a = new aM();

    private aM() {
    }

    public void i() {}

    public void j() {}

    public void k() {}

    /**
     * The vector companion.
     */
    public app.delegate.VectorListCompanion f() { return app.delegate.VectorListCompanion.INSTANCE; }
}
