package e;

/**
 * The empty case of app.core.A; the single instance is a, so callers test it with equals.
 */
public final class y implements app.core.A {

    public static y a;

    private y() { a = this; }

    static {
        new y();
    }

    @Override
    public String toString() { return "None"; }

}
