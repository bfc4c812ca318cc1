package e.b.d;

/**
 * The empty list; INSTANCE is its only instance.
 */
public final class ListNil extends app.delegate.ImmutableList {

    public static ListNil INSTANCE;

    private ListNil() { INSTANCE = this; }

    static {
        new ListNil();
    }

}
