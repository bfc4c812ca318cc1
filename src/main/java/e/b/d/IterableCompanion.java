package e.b.d;

/**
 * The iterable companion; its builders give a list.
 */
public final class IterableCompanion {

    public static IterableCompanion INSTANCE;

    private IterableCompanion() { INSTANCE = this; }

    static {
        new IterableCompanion();
    }

    public e.b.c.CollectionBuilders builders() { return new e.b.c.CollectionBuilders(app.delegate.ImmutableList::of); }

}
