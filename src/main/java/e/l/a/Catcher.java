package e.l.a;

/**
 * Turns the listed exception classes into an empty option; NOTHING is the catcher that lists none.
 */
public final class Catcher {

    public static Catcher NOTHING;

    private final app.view.FoldableLike classes;

    private Catcher(app.view.FoldableLike classes) { this.classes = classes; }

    static {
        NOTHING = new Catcher(e.b.d.ListNil.INSTANCE);
    }

    public Catcher catching(app.view.FoldableLike caught) { return new Catcher(caught); }

    /**
     * Some of body's result, or None when body throws one of the classes; other exceptions pass.
     */
    public app.core.Optional option(app.core.m_2 body) {
        try {
            return new e.Some(body.apply());
        } catch (RuntimeException thrown) {
            for (Object caughtClass : classes) {
                if (((Class<?>) caughtClass).isInstance(thrown)) {
                    return e.None.INSTANCE;
                }
            }
            throw thrown;
        }
    }

}
