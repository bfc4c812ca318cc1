package e.b.d;

/**
 * The empty list; a is its only instance.
 */
public final class ListNil extends app.delegate.ImmutableList {

    public static ListNil a;

    private ListNil() { a = this; }

    static {
        new ListNil();
    }

}
