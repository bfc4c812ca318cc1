package b.a.b;

/**
 * The readers of option values.
 */
public final class ValueReaders {

    public static ValueReaders instance;

    private ValueReaders() { instance = this; }

    static {
        new ValueReaders();
    }

    // Takes the text as it is.
    public ValueReader string() {
        return new ValueReader() {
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
