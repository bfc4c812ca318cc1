package app.json;

/**
 * The codecs of map keys, which JSON writes as field names.
 */
public final class KeyCodecs {

    public static KeyCodecs INSTANCE;

    private KeyCodecs() { INSTANCE = this; }

    static {
        new KeyCodecs();
    }

    // Keys read as the names themselves and written as their text.
    public e.Function1 string() {
        return String::valueOf;
    }

}
