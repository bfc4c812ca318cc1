package e;

/**
 * Marks a point where the compiler checked a pattern; it does nothing.
 */
public final class aM {
    public static final aM a = new aM();

    private aM() {
    }

    public void d() {
    }
}
