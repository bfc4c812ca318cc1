package e.b.d;

/**
 * The empty list; a is its only instance.
 */
public final class ac extends app.delegate.C {

    public static ac a;

    private ac() { a = this; }

    static {
        new ac();
    }

}
