package b.a.b;

/**
 * The readers of option values.
 */
public final class d_2 {

    public static d_2 a;

    private d_2() { a = this; }

    static {
        new d_2();
    }

    // Takes the text as it is.
    public c_2 b() {
        return new c_2() {
            @Override
            public e.l.Either read(String text) {
                return e.l.RightFactory.create(text);
            }

            @Override
            public String description() {
                return "string";
            }
        };
    }

}
