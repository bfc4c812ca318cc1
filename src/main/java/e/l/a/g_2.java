package e.l.a;

/**
 * Turns the listed exception classes into an empty option; a is the catcher that lists none.
 */
public final class g_2 {

    public static g_2 a;

    private final app.view.FoldableLike classes;

    private g_2(app.view.FoldableLike classes) { this.classes = classes; }

    static {
        a = new g_2(e.b.d.ac.a);
    }

    public g_2 a(app.view.FoldableLike caught) { return new g_2(caught); }

    /**
     * Some of body's result, or None when body throws one of the classes; other exceptions pass.
     */
    public app.core.A a(app.core.m_2 body) {
        try {
            return new e.av(body.apply());
        } catch (RuntimeException thrown) {
            for (Object c : classes) {
                if (((Class<?>) c).isInstance(thrown)) {
                    return e.y.a;
                }
            }
            throw thrown;
        }
    }

}
