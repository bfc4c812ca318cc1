package e;

/**
 * The option that holds no value; a is its only instance.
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
