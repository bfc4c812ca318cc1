package flow;

/**
 * Evidence that a projection's value is its either; it has no members.
 */
public final class Witness {
    public static Witness INSTANCE;

    static {
        new Witness();
    }

    private Witness() {
        INSTANCE = this;
    }
}
