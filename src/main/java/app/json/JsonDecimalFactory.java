/*
 * A singleton set up by its static block; create stores the given text in a JsonDecimal, which
 * parses it only when its numeric value is asked for.
 */
package app.json;

public final class JsonDecimalFactory {

    public static JsonDecimalFactory instance;

    private JsonDecimalFactory() { instance = this; }

    static {
        new JsonDecimalFactory();
    }

    public static JsonDecimal create(String text) { return new JsonDecimal(text); }

}
