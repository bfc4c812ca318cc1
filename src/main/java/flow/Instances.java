package flow;

/**
 * Singleton: the static block runs the constructor, which stores itself in INSTANCE.
 */
public final class Instances {
    public static Instances INSTANCE;

    static {
        new Instances();
    }

    private Instances() {
        INSTANCE = this;
    }
}
