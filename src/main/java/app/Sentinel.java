package app;

/**
 * NONE is the lookup that found nothing.
 */
public final class Sentinel implements Key {
    public static Sentinel NONE;

    private Sentinel() {
        NONE = this;
    }

    static {
        new Sentinel();
    }
}
