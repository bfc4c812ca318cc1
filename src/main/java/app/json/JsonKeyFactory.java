package app.json;

public final class JsonKeyFactory {

    public static JsonKeyFactory instance;

    private JsonKeyFactory() { instance = this; }

    static {
        new JsonKeyFactory();
    }

    public static JsonKey create(String text) { return new JsonKey(text); }

}
