package app.json;

/**
 * The codecs of map keys, which JSON writes as field names.
 */
public final class C {

    public static C a;

    private C() { a = this; }

    static {
        new C();
    }

    // Keys read as the names themselves and written as their text.
    public e.n a() {
        return String::valueOf;
    }

}
