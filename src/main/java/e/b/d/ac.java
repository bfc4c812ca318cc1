package e.b.d;

import app.delegate.C;

/**
 * The empty list; a is its only instance.
 */
public final class ac implements C {

    public static ac a;

    private ac() { a = this; }

    static {
        new ac();
    }

    @Override
    public String toString() { return "List()"; }

}
